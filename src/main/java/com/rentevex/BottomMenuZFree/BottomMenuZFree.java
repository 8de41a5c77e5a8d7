package com.rentevex.BottomMenuZFree;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.util.YailList;
import com.rentevex.BottomMenuZFree.nikzutils.nikzutils;

import java.io.File;
import java.util.ArrayList;

/**
 * Non-visible component that draws a bottom menu bar straight into the activity's content
 * FrameLayout. Call order matters: SetData, then optional setters and FloatOption, then
 * Initialize. Item positions passed between methods are 1-based, while the items list is 0-based.
 */
public class BottomMenuZFree extends AndroidNonvisibleComponent {
    final nikzutils utils;
    final Typeface iconTypeface;
    final ArrayList items;
    private final FrameLayout rootLayout;
    FrameLayout bubbleInner;
    String selectedOption;
    private FrameLayout bubble;
    private FrameLayout floatOptionView;
    private FrameLayout menuContainer;
    private FrameLayout slider;

    private Typeface optionTypeface;
    private int menuHeight;
    private int selectedTextColor;
    private int unselectedTextColor;

    private int backgroundColor;
    private int iconSize;
    private int menuWidth;
    private int optionTextSize;
    private int iconTextSize;
    private int highlightColor;
    private int itemCount;
    private String slideType;
    private int floatOptionIndex;
    private boolean showOptionText;

    TextView optionLabel;
    int animationDuration;
    int selectedIndex;
    public BottomMenuZFree(ComponentContainer container) {
        super(container.$form());
        utils = new nikzutils(container);
        iconTypeface = Typeface.DEFAULT;
        items = new ArrayList<>();
        optionTypeface = Typeface.DEFAULT;
        optionTextSize = 20;
        iconTextSize = 20;
        iconSize = 20;
        animationDuration = 200;
        slideType = "";
        backgroundColor = Color.WHITE;
        highlightColor = Color.MAGENTA;
        selectedTextColor = Color.BLACK;
        unselectedTextColor = Color.GRAY;
        floatOptionIndex = -1;
        showOptionText = true;
        selectedIndex = 0;
        utils.Px2Dp(16f);
        utils.Px2Dp(12f);
        btmStaticData.SlideLineHeightSize = (int) utils.Px2Dp(3f);
        // Every view this component creates is added to or removed from this content layout, so
        // the bar overlays the form rather than taking part in its layout.
        rootLayout = (FrameLayout) utils.getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
    }

    public static void AlphaFade(View v, float from_alpha, float to_alpha, int dur_time) {
        ObjectAnimator fadeAnimation = ObjectAnimator.ofFloat(v, "alpha", from_alpha, to_alpha);
        fadeAnimation.setDuration(dur_time);
        fadeAnimation.start();
    }

    public static String CircleCurveSlide() {
        return "CircleCurveSlide";
    }

    public static String CircleSlide() {
        return "CircleSlide";
    }

    public static String FloatTypeFixedCircle() {
        return "FloatTypeFixedCircle";
    }

    public static String LineSlide() {
        return "LineSlide";
    }

    /**
     * The selectedIndex argument is 1-based. The bubble moves to slot selectedIndex-1, and the
     * icon under it fades out so only the bubble shows it.
     */
    private void animateCircleSlide(int selectedIndex) {
        // Integer division happens before the cast. With menuWidth 1080 and 4 items, each slot is
        // 270 px, and a width of 1081 still gives 270.
        float ox = (float) (menuWidth / itemCount);
        MoveX(bubble, bubble.getTranslationX(), (selectedIndex - 1) * ox, animationDuration);
        AlphaFade(bubbleInner, bubbleInner.getAlpha(), 0.0f, animationDuration / 2);
        for (int I = 0; I < itemCount; I++) {
            View parent = (View) ((BottomZItemzData) items.get(I)).iconView.getParent();
            if (I == selectedIndex - 1) {
                AlphaFade(parent, 1f, .0f, animationDuration / 3);
            } else {
                if (parent.getAlpha() != 1f) {
                    AlphaFade((View) ((BottomZItemzData) items.get(I)).iconView.getParent(), ((View) ((BottomZItemzData) items.get(I)).iconView.getParent()).getAlpha(), 1f, animationDuration / 3);
                }
            }
        }
        // Runs at the halfway point of the move, after bubbleInner has faded out.
        new Handler().postDelayed(new LineSlideRunnable(this, selectedIndex), animationDuration / 2);
    }

    /**
     * Walks up from v and turns clipping on or off at each ancestor, stopping once the next parent
     * is layoutRoot (which is left unchanged) or is not a ViewGroup.
     */
    public static void setAllParentsClip(View v, View layoutRoot, boolean clip) {
        View target = v;
        while (target.getParent() != layoutRoot && target.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) target.getParent();
            target = parent;
            parent.setClipChildren(clip);
            parent.setClipToPadding(clip);
        }
    }

    /**
     * Appends an empty placeholder item, so the float button takes the last slot. It uses
     * menuHeight and menuWidth, so call it after SetData and before Initialize.
     */
    public void FloatOption(String resID,int size,int color) {
        // Read before the add, so this is the 0-based index of the placeholder.
        floatOptionIndex = itemCount;
        items.add(new BottomZItemzData());
        itemCount = items.size();
        FrameLayout rl = new FrameLayout(utils.getContext());
        floatOptionView = rl;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (menuHeight * 0.8), (int) (menuHeight * 0.8));
        params.gravity = Gravity.BOTTOM | Gravity.LEFT;
        // Centres the 0.8*menuHeight circle in one slot, using the slot count that now includes
        // the placeholder. The bottom margin of 0.6*menuHeight lifts it above the bar; its x
        // position is applied later by Initialize.
        params.setMargins((int) ((((menuWidth / itemCount) - (menuHeight * 0.8)) / 2)), 0, 0, (int) (menuHeight * 0.6));
        floatOptionView.setLayoutParams(params);
        // A corner radius equal to menuHeight is larger than the 0.8*menuHeight box, so the
        // rectangle renders as a circle.
        SetDifferentCornerRadius(floatOptionView, menuHeight, menuHeight, menuHeight, menuHeight, color);
        floatOptionView.setOnClickListener(new FloatOptionClickListener(this));
        FrameLayout iconLayout = new FrameLayout(utils.getContext());
        FrameLayout.LayoutParams paramsLay = new FrameLayout.LayoutParams((int) utils.Px2Dp(size), (int) utils.Px2Dp(size),Gravity.CENTER);
        iconLayout.setLayoutParams(paramsLay);
        iconLayout.setBackground(new BitmapDrawable(utils.getActivity().getResources(),utils.getBitmap(resID)));
        floatOptionView.addView(iconLayout);
    }

    public void FloatOptionClicked() {

        EventDispatcher.dispatchEvent(this, "FloatOptionClicked");
    }

    /**
     * Does nothing until SetData has added items. selectedOption must be non-null here, because it
     * is compared to every item's optionText.
     */
    public void Initialize(String type, boolean showOptionTextLabel) {
        int optionCounter = 0;
        int selectCounter = 0;
        if (itemCount == 0) {
            return;
        }
        slideType = type;
        // Some slide types force labels on, whatever the caller passed.
        showOptionText = btmStaticData.mustHaveText(type) ? true : showOptionTextLabel;
        FrameLayout mContainer = new FrameLayout(utils.getContext());
        menuContainer = mContainer;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, menuHeight);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        menuContainer.setLayoutParams(params);
        menuContainer.setBackgroundColor(backgroundColor);
        rootLayout.addView(menuContainer);
        FrameLayout sliderLayout = new FrameLayout(utils.getContext());
        slider = sliderLayout;
        FrameLayout.LayoutParams CParams = new FrameLayout.LayoutParams(menuWidth / itemCount, menuHeight);
        slider.setLayoutParams(CParams);
        // A negative Z keeps the slider drawn beneath the option row.
        slider.setTranslationZ(-4f);
        menuContainer.addView(slider);
        if (slideType.equals(LineSlide())) {
            SetupLineMenu();
        } else if (slideType.equals(CircleCurveSlide())) {
            sliderLayout = slider;
            params = (FrameLayout.LayoutParams) sliderLayout.getLayoutParams();
            // For the curve style, the slider is three bar-widths wide with the hump centred at
            // 1.5*menuWidth. This leaves room to slide the hump under any slot without exposing an
            // edge.
            params.width = menuWidth * 3;
            slider.setLayoutParams(params);
            // The container is made transparent because the hump view paints the bar colour
            // itself, including the notch.
            menuContainer.setBackgroundColor(0);
            HumpCircle hcircle = new HumpCircle(utils.getContext(), (int) (((double) menuHeight) * 0.45d), (int) (((double) menuWidth) * 1.5d), 0, backgroundColor);
            hcircle.setLayoutParams(new FrameLayout.LayoutParams(menuWidth * 3, menuHeight, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
            hcircle.setBackgroundColor(0);
            slider.addView(hcircle);
            bubble = new FrameLayout(utils.getContext());
            params = new FrameLayout.LayoutParams((int) (((double) menuHeight) * 0.8d), (int) (((double) menuHeight) * 0.8d));
            params.gravity = Gravity.BOTTOM | Gravity.LEFT;
            // Places the bubble over slot 0 and lifts it by 0.6*menuHeight. Selection then moves
            // it with translationX, not with margins.
            params.setMargins((int) ((((double) (menuWidth / itemCount)) - (((double) menuHeight) * 0.8d)) / 2.0d), 0, 0, (int) (((double) menuHeight) * 0.6d));
            bubble.setLayoutParams(params);
            SetDifferentCornerRadius(bubble, menuHeight, menuHeight, menuHeight, menuHeight, backgroundColor);
            bubble.setOnClickListener(new BubbleClickListener(this));
            rootLayout.addView(bubble);
            bubbleInner = new FrameLayout(utils.getContext());
            params = new FrameLayout.LayoutParams(iconSize, iconSize);
            params.gravity = Gravity.CENTER;
            bubbleInner.setLayoutParams(params);
            bubble.addView(bubbleInner);
            if (iconTypeface != Typeface.DEFAULT) {
                optionLabel = new TextView(utils.getContext());
                params = new FrameLayout.LayoutParams(-2, -2);
                params.gravity = Gravity.CENTER;
                optionLabel.setLayoutParams(params);
                optionLabel.setMaxLines(1);
                optionLabel.setGravity(Gravity.CENTER);
                optionLabel.setTextColor(selectedTextColor);
                optionLabel.setTextSize(0, (float) iconTextSize);
                optionLabel.setTypeface(iconTypeface);
                bubbleInner.addView(optionLabel);
            }
        } else if (slideType.equals(CircleSlide())) {
            bubble = new FrameLayout(utils.getContext());
            // The bubble is 1.2*menuHeight across, but never wider than one slot.
            params = new FrameLayout.LayoutParams((int) Math.min(((double) menuHeight) * 1.2d, (double) (menuWidth / itemCount)), (int) Math.min(((double) menuHeight) * 1.2d, (double) (menuWidth / itemCount)));
            params.gravity = Gravity.BOTTOM | Gravity.LEFT;
            // Offsets the bubble by half the difference between the slot width and 1.2*menuHeight,
            // so it is centred when the slot is wider. The top margin is 0.1*menuHeight.
            params.setMargins((int) ((((double) (menuWidth / itemCount)) - (((double) menuHeight) * 1.2d)) / 2.0d), (int) (((double) menuHeight) * 0.1d), 0, 0);
            bubble.setLayoutParams(params);
            SetDifferentCornerRadius(bubble, (int) (((double) menuHeight) * 1.2d), (int) (((double) menuHeight) * 1.2d), (int) (((double) menuHeight) * 1.2d), (int) (((double) menuHeight) * 1.2d), highlightColor);
            rootLayout.addView(bubble);
            bubbleInner = new FrameLayout(utils.getContext());
            params = new FrameLayout.LayoutParams(iconSize, iconSize);
            params.gravity = Gravity.CENTER;
            bubbleInner.setLayoutParams(params);
            bubble.addView(bubbleInner);
            if (iconTypeface != Typeface.DEFAULT) {
                optionLabel = new TextView(utils.getContext());
                params = new FrameLayout.LayoutParams(-2, -2);
                params.gravity = Gravity.CENTER;
                optionLabel.setLayoutParams(params);
                optionLabel.setMaxLines(1);
                optionLabel.setGravity(Gravity.CENTER);
                optionLabel.setTextColor(selectedTextColor);
                optionLabel.setTextSize(0, (float) iconTextSize);
                optionLabel.setTypeface(iconTypeface);
                bubbleInner.addView(optionLabel);
            }
        }
        LinearLayout list = new LinearLayout(utils.getContext());
        list.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        list.setTranslationZ(0f);
        list.setOrientation(LinearLayout.HORIZONTAL);
        list.setHorizontalGravity(Gravity.NO_GRAVITY);
        list.setVerticalGravity(Gravity.CENTER_VERTICAL);
        menuContainer.addView(list);
        // optionCounter is 1-based inside the loop, and optionCounter-1 indexes the items list.
        while (optionCounter < itemCount) {
            optionCounter++;
            boolean Slide = selectedOption.equals(((BottomZItemzData) items.get(optionCounter - 1)).optionText);
            // The float placeholder can never be the selected slot, even if its text matches.
            if (Slide == true && optionCounter - 1 != floatOptionIndex) {
                selectedIndex = optionCounter;
                if (iconTypeface == Typeface.DEFAULT && bubbleInner != null) {
                    bubbleInner.setBackground(new BitmapDrawable(utils.getActivity().getResources(),utils.getBitmap(((BottomZItemzData) items.get(optionCounter - 1)).iconText)));
                } else if (optionLabel != null) {
                    optionLabel.setText(((BottomZItemzData) items.get(optionCounter - 1)).iconText);
                }
            }
            LinearLayout Vl = new LinearLayout(utils.getContext());
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(menuWidth / itemCount, menuHeight);
            int PadVal = (int) utils.Px2Dp(3f);
            Vl.setLayoutParams(itemParams);
            Vl.setPadding(PadVal, PadVal, PadVal, PadVal);
            // The float slot stays an empty, non-clickable spacer, so the float button drawn above
            // it receives the taps.
            if (optionCounter - 1 != floatOptionIndex) {
                Vl.setTranslationZ(0f);
                Vl.setGravity(Gravity.CENTER);
                Vl.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                Vl.setVerticalGravity(Gravity.CENTER_VERTICAL);
                Vl.setOrientation(btmStaticData.getOrientation(slideType));
                Vl.setOnClickListener(new OptionClickListener(this, ((BottomZItemzData) items.get(optionCounter - 1)).optionText, optionCounter));
                setupMItemView(Vl, optionCounter - 1, Slide);
            }
            list.addView(Vl);
            if (Slide == true && optionCounter - 1 != floatOptionIndex) {
                // select the initial item with a short animation, passing the normal duration along
                selectCounter = optionCounter;
                int savedDuration = animationDuration;
                animationDuration = 10;
                new Handler().postDelayed(new DelayedSelectRunnable(this, selectCounter, savedDuration), 34);
            }
        }
        if (floatOptionIndex >= 0) {
            rootLayout.addView(floatOptionView);
            // The from and to values are the same, so the float button jumps straight to its slot
            // with no visible slide.
            MoveX(floatOptionView, (menuWidth / itemCount) * floatOptionIndex, floatOptionIndex * (menuWidth / itemCount), 10);
        }
    }

    public void MoveX(View view, float fromX, float toX, int duration) {
        ObjectAnimator dataLoadingAnime = ObjectAnimator.ofFloat(view, "translationX", new float[]{fromX, toX});
        dataLoadingAnime.setInterpolator(new DecelerateInterpolator());
        dataLoadingAnime.setDuration((long) duration);
        dataLoadingAnime.start();
    }

    public void OnClicked(String text, int currentIndex) {

        EventDispatcher.dispatchEvent(this, "OnClicked", text, currentIndex);
    }

    /**
     * Rebuilds the bar at the content layout's current width, for example after rotation. The
     * items are kept; only the views are recreated. Nothing happens if Initialize never ran.
     */
    public void Refresh() {
        if (floatOptionView != null) {
            rootLayout.removeView(floatOptionView);
        }
        if (bubble != null) {
            rootLayout.removeView(bubble);
        }
        if (menuContainer != null) {
            rootLayout.removeView(menuContainer);
            menuWidth = rootLayout.getWidth();
            Initialize(slideType, showOptionText);
        }
    }

    /**
     * optionIndex is 1-based and must be in 1..itemCount. The call is ignored before Initialize,
     * because slideType is still empty then.
     */
    public void SelectOption(int optionIndex) {
        if (itemCount <= 0 || slideType.trim().isEmpty()) {
            return;
        }
        if (optionIndex <= itemCount && optionIndex > 0) {
            selectedOption = ((BottomZItemzData) items.get(optionIndex - 1)).optionText;
            selectedIndex = optionIndex;
            selectMenuItem(optionIndex);
        }
    }

    /**
     * The item count comes from iconTextData. A non-empty optionTxtData must have at least that
     * many entries; an empty one makes each label default to its icon text.
     */
    public void SetData(int menuHeight, YailList optionTxtData, YailList iconTextData, String selectedOption, int backgroundColor, int highlightColor) {
        this.menuHeight = (int) utils.Px2Dp((float) menuHeight);
        this.menuWidth = rootLayout.getMeasuredWidth();
        itemCount = iconTextData.size();
        items.clear();
        for (int I = 0; I < itemCount; I++) {
            BottomZItemzData rData = new BottomZItemzData();
            if (optionTxtData.size() > 0) {
                rData.optionText = (String) optionTxtData.getObject(I);
            }
            if (iconTextData.size() > 0) {
                rData.iconText = (String) iconTextData.getObject(I);
                if (optionTxtData.size() == 0) {
                    rData.optionText = (String) iconTextData.getObject(I);
                }
            }
            items.add(rData);
        }
        if (optionTxtData.size() > 0) {
            // An unknown selectedOption falls back to the first entry, so Initialize always finds
            // a match.
            if (!optionTxtData.contains(selectedOption)) {
                selectedOption = (String) optionTxtData.getObject(0);
            }
        } else if (!iconTextData.contains(selectedOption)) {
            selectedOption = (String) iconTextData.getObject(0);
        }
        this.selectedOption = selectedOption;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
        // The icon is 75% of half the bar height; menuHeight 100 gives (100/2)*0.75 = 37 after
        // truncation.
        iconSize = (int) (((double) (this.menuHeight / 2)) * 0.75d);
    }

    public void SetDifferentCornerRadius(View v, int topLeft, int topRight, int bottomLeft, int bottomRight, int color) {
        GradientDrawable drawable = new GradientDrawable();
        // Shape 0 is a rectangle. The radii array runs clockwise from the top-left corner, with an
        // x,y pair per corner, which is why bottomRight comes before bottomLeft.
        drawable.setShape(0);
        drawable.setColor(color);
        drawable.setCornerRadii(new float[]{(float) topLeft, (float) topLeft, (float) topRight, (float) topRight, (float) bottomRight, (float) bottomRight, (float) bottomLeft, (float) bottomLeft});
        v.setBackground(drawable);
    }

    public void SetLayerIndex(int index) {
        if (menuContainer != null) {
            menuContainer.setTranslationZ(index);
        }
        if (slider != null) {
            // Keeps the slider three Z units below the container, so it stays behind the options
            // at any layer index.
            slider.setTranslationZ(index - 3);
        }
    }

    public void SetLineProperty(int lineHeight, boolean lineAlignTop) {
        if (lineHeight > 0) {
            // A non-positive lineHeight keeps the current thickness. The value is static, so it
            // applies to every instance, and it only takes effect through SetupLineMenu during the
            // next Initialize.
            btmStaticData.SlideLineHeightSize = (int) utils.Px2Dp((float) lineHeight);
        }
        btmStaticData.LineAlign = lineAlignTop ? Gravity.TOP : Gravity.BOTTOM;
    }

    public void SetOptionalData(int textColors, int optionLabelSize, int iconTexSize, String mTypeface) {
        // A colour of 0 keeps the existing selected and unselected colours. Any other value makes
        // both colours the same.
        if (textColors != 0) {
            selectedTextColor = textColors;
            unselectedTextColor = textColors;
        }
        optionTextSize = (int) utils.Px2Dp((float) optionLabelSize);
        iconTextSize = (int) utils.Px2Dp((float) 0);
        if (iconTexSize > 0) {
            iconSize = (int) utils.Px2Dp((float) iconTexSize);
        }
        if (!mTypeface.isEmpty()) {
            optionTypeface = createMyTypeface(mTypeface);
        }
    }

    /**
     * Requires Initialize to have run, because menuContainer is dereferenced without a check.
     */
    public void SetVisibility(boolean visible) {
        int mVisible;
        if (!visible) {
            menuContainer.setVisibility(View.GONE);
            if (floatOptionView != null) {
                floatOptionView.setVisibility(View.GONE);
            }
            if (bubble == null) {
                return;
            }
            mVisible = View.GONE;
        } else {
            menuContainer.setVisibility(View.VISIBLE);
            if (floatOptionView != null) {
                floatOptionView.setVisibility(View.VISIBLE);
            }
            if (bubble == null) {
                return;
            }
            mVisible = View.VISIBLE;
        }
        bubble.setVisibility(mVisible);
    }

    public void SetupLineMenu() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(menuWidth / itemCount, btmStaticData.SlideLineHeightSize);
        params.gravity = btmStaticData.LineAlign;
        slider.setLayoutParams(params);
        slider.setBackgroundColor(highlightColor);
    }

    public Typeface createMyTypeface(String fName) {
        if (fName.trim().isEmpty()) {
            return Typeface.DEFAULT;
        }
        // In the companion the font is loaded from a file path; in a built app it is loaded from
        // the app's assets.
        return utils.isCompanion() ? Typeface.createFromFile(new File(utils.getFilePath(fName))) : Typeface.createFromAsset(utils.getContext().getAssets(), fName);
    }

    /**
     * Click path for an option. State is updated before selectMenuItem so the animation sees the
     * new selection, and the user event fires last.
     */
    public void gotClicked(String text, int position) {
        selectedIndex = position;
        selectedOption = text;
        selectMenuItem(position);
        OnClicked(text, position);
    }

    public void selectMenuItem(int position) {
        int cnt;
        // In the curve style every text is drawn unselected, because the selected icon is hidden
        // under the bubble.
        if (slideType.equals(CircleCurveSlide())) {
            for (cnt = 0; cnt < itemCount; cnt++) {
                if (((BottomZItemzData) items.get(cnt)).iconTxtView != null) {
                    ((BottomZItemzData) items.get(cnt)).iconTxtView.setTextColor(unselectedTextColor);
                }
                if (((BottomZItemzData) items.get(cnt)).optTxtView != null) {
                    ((BottomZItemzData) items.get(cnt)).optTxtView.setTextColor(unselectedTextColor);
                }
            }
        } else {
            for (cnt = 0; cnt < itemCount; cnt++) {
                if (((BottomZItemzData) items.get(cnt)).iconTxtView != null) {
                    ((BottomZItemzData) items.get(cnt)).iconTxtView.setTextColor((position - 1 == cnt) ? selectedTextColor : unselectedTextColor);
                }
                if (((BottomZItemzData) items.get(cnt)).optTxtView != null) {
                    ((BottomZItemzData) items.get(cnt)).optTxtView.setTextColor((position - 1 == cnt) ? selectedTextColor : unselectedTextColor);
                }
            }
        }
        float ox;
        if (slideType.equals(LineSlide())) {
            ox = (float) ((position - 1) * (menuWidth / itemCount));
            MoveX(slider, slider.getTranslationX(), ox, animationDuration);
        } else if (slideType.equals(CircleCurveSlide())) {
            cnt = 0;
            while (cnt < itemCount) {
                View parent = (View) ((BottomZItemzData) items.get(cnt)).iconView.getParent();
                if (cnt == position - 1) {
                    AlphaFade(parent, parent.getAlpha(), .0f, animationDuration / 3);
                } else {
                    if (parent.getAlpha() != 1f) {
                        AlphaFade(parent, parent.getAlpha(), 1f, animationDuration / 3);
                    }
                }
                cnt++;
            }
            ox = (float) ((position - 1) * (menuWidth / itemCount));
            // Shifts the hump so its centre lands on the centre of the slot. With width 1080 and 4
            // items, position 2 gives 270 - (1620 - 135) = -1215, which puts the hump centre at
            // 1620 - 1215 = 405 = 270 + 135.
            MoveX(slider, slider.getTranslationX(), (float) (ox - ((menuWidth * 1.5) - ((float) (menuWidth / (itemCount * 2))))), animationDuration);
            MoveX(bubble, bubble.getTranslationX(), ox, animationDuration);
            AlphaFade(bubbleInner, bubbleInner.getAlpha(), 0.0f, animationDuration / 2);
            // The bubble's inner content is meant to swap while it is faded out, halfway through
            // the slide.
            new Handler().postDelayed(new CurveSlideRunnable(this, position), animationDuration / 2);
        } else if (slideType.equals(CircleSlide())) {
            animateCircleSlide(position);
        }
    }

    /**
     * The position argument is 0-based here. The iconView stored on the item is what the selection
     * code later fades through its parent.
     */
    public void setupMItemView(LinearLayout list, int position, boolean isSelected) {
        FrameLayout iconLayout = new FrameLayout(utils.getContext());
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(iconSize, iconSize);
        iconParams.gravity = Gravity.CENTER;
        iconParams.setMargins((int) utils.Px2Dp(3f), (int) utils.Px2Dp(3f), (int) utils.Px2Dp(3f), (int) utils.Px2Dp(3f));
        iconLayout.setLayoutParams(iconParams);
        ((BottomZItemzData) items.get(position)).iconView = iconLayout;
        list.addView(iconLayout);
        if (iconTypeface == Typeface.DEFAULT) {
            // Bitmap icons are scaled to a square of iconSize by iconSize; filtering is off.
            iconLayout.setBackground(new BitmapDrawable(utils.getActivity().getResources(),Bitmap.createScaledBitmap(utils.getBitmap(((BottomZItemzData) items.get(position)).iconText), (int) iconSize, (int) iconSize, false)));
        } else {
            TextView menuIcon = new TextView(utils.getContext());
            iconParams = new FrameLayout.LayoutParams(-1, -1);
            iconParams.gravity = Gravity.CENTER;
            menuIcon.setLayoutParams(iconParams);
            menuIcon.setMaxLines(1);
            menuIcon.setGravity(Gravity.CENTER);
            menuIcon.setTextColor(selectedTextColor);
            menuIcon.setTextSize(0, (float) iconTextSize);
            menuIcon.setTypeface(iconTypeface);
            menuIcon.setText(((BottomZItemzData) items.get(position)).iconText);
            ((BottomZItemzData) items.get(position)).iconTxtView = menuIcon;
            iconLayout.addView(menuIcon);
        }
        if (showOptionText) {
            TextView optionLabel = new TextView(utils.getContext());
            FrameLayout.LayoutParams optLayParams = new FrameLayout.LayoutParams(-2, -2);
            optLayParams.gravity = Gravity.CENTER;
            optionLabel.setLayoutParams(optLayParams);
            optionLabel.setMaxLines(1);
            optionLabel.setGravity(Gravity.CENTER);
            optionLabel.setTextColor(isSelected ? selectedTextColor : unselectedTextColor);
            optionLabel.setTextSize(0, (float) optionTextSize);
            optionLabel.setTypeface(optionTypeface);
            optionLabel.setText(((BottomZItemzData) items.get(position)).optionText);
            ((BottomZItemzData) items.get(position)).optTxtView = optionLabel;
            list.addView(optionLabel);
        }
    }
}
