/*
 * Builds a bottom navigation menu at runtime as an App Inventor non-visible component, placing its
 * views directly in the activity's content FrameLayout. SetData fills the item list and sizes,
 * optional setters adjust styling and FloatOption appends a floating button, and then Initialize
 * builds the container, an indicator chosen by the slide-type string, and one clickable slot per
 * item. Slot clicks lead to gotClicked, which stores the selection, recolors labels, animates the
 * indicator through selectMenuItem and fires OnClicked. Selection positions are 1-based while
 * items is 0-based, so index - 1 recurs throughout. Refresh removes the views and rebuilds them
 * using the root's current width.
 */
package com.rentevex.BottomMenuZFree;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.TypedValue;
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

public class BottomMenuZFree extends AndroidNonvisibleComponent {
    final nikzutils utils;
    final Typeface iconTypeface;
    /**
     * One entry per slot, in display order. A 1-based position n reads items.get(n - 1).
     */
    final ArrayList<BottomZItemzData> items;
    private final FrameLayout rootLayout;
    FrameLayout bubbleInner;
    /**
     * Compared with equals against each item's optionText in Initialize, so SetData must have set
     * it before Initialize runs.
     */
    String selectedOption;
    private FrameLayout bubble;
    /**
     * Created only by FloatOption and added to rootLayout by Initialize, so it is drawn above the
     * menu row.
     */
    private FrameLayout floatOptionView;
    private FrameLayout menuContainer;
    /**
     * For LineSlide this is the coloured line; for CircleCurveSlide it holds the hump drawing and
     * is three menu widths wide.
     */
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
    /**
     * A value of -1 means there is no floating button; otherwise it is the 0-based slot that the
     * button covers.
     */
    private int floatOptionIndex;
    private boolean showOptionText;

    TextView optionLabel;
    int animationDuration;
    /**
     * Holds a 1-based position; 0 means nothing has been selected yet.
     */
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
        utils.Dp2Px(16f);
        utils.Dp2Px(12f);
        // This is a static field, so every instance of the component shares the line height, and
        // SetLineProperty can overwrite it later.
        btmStaticData.SlideLineHeightSize = (int) utils.Dp2Px(3f);
        // All menu views are added to the activity's content view, so they overlay the screen's
        // own layout instead of taking space in it.
        rootLayout = utils.getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
    }

    /**
     * The fade starts from from_alpha rather than the view's current alpha, so callers pass
     * getAlpha() when they want to avoid a jump.
     */
    public static void AlphaFade(View v, float from_alpha, float to_alpha, int dur_time) {
        ObjectAnimator fadeAnimation = ObjectAnimator.ofFloat(v, "alpha", from_alpha, to_alpha);
        fadeAnimation.setDuration(dur_time);
        fadeAnimation.start();
    }

    /**
     * Initialize and selectMenuItem compare slideType with these four strings using equals; any
     * other value builds no indicator.
     */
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
     * Takes a 1-based index. It slides the bubble to that slot, fades the bubble's inner content
     * out over half the duration, hides the chosen slot, and restores the others.
     * CircleSlideRunnable then runs halfway through the move.
     */
    private void animateCircleSlide(int selectedIndex) {
        // The slot width is an integer division. With menuWidth 1080 and 4 items, each slot is
        // 270 px, and a width of 1081 still gives 270.
        float ox = menuWidth / itemCount;
        // The bubble's translation is measured from its margin position in slot 1, so slot n needs
        // an offset of (n - 1) slot widths.
        MoveX(bubble, bubble.getTranslationX(), (selectedIndex - 1) * ox, animationDuration);
        AlphaFade(bubbleInner, bubbleInner.getAlpha(), 0.0f, animationDuration / 2);
        for (int i = 0; i < itemCount; i++) {
            View parent = (View) items.get(i).iconView.getParent();
            if (i == selectedIndex - 1) {
                // This fade always starts at alpha 1, while the curve variant in selectMenuItem
                // starts from the current alpha.
                AlphaFade(parent, 1f, .0f, animationDuration / 3);
            } else {
                if (parent.getAlpha() != 1f) {
                    AlphaFade((View) items.get(i).iconView.getParent(), ((View) items.get(i).iconView.getParent()).getAlpha(), 1f, animationDuration / 3);
                }
            }
        }
        new Handler().postDelayed(new CircleSlideRunnable(this, selectedIndex), animationDuration / 2);
    }

    /**
     * Walks up from v and changes clipping on each ancestor, stopping before layoutRoot or at the
     * first parent that is not a ViewGroup. Neither v nor layoutRoot is changed, and if layoutRoot
     * is not an ancestor the walk runs to the top of the hierarchy.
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
     * Must run after SetData, because SetData clears items and sets menuHeight and menuWidth, and
     * before Initialize, which adds the button to the screen. The placeholder item becomes the
     * last slot.
     */
    public void FloatOption(String resID,int size,int color) {
        // Read before the add, so the value equals the new item's 0-based position.
        floatOptionIndex = itemCount;
        items.add(new BottomZItemzData());
        itemCount = items.size();
        floatOptionView = new FrameLayout(utils.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (menuHeight * 0.8), (int) (menuHeight * 0.8));
        params.gravity = Gravity.BOTTOM | Gravity.LEFT;
        // Centers the circle in the first slot and raises it above the row. For example, with
        // menuWidth 1080, 5 items and menuHeight 168, the slot is 216 and the circle is 134.4, so
        // the left margin is (216 - 134.4) / 2 = 40.8, cast to 40; Initialize later shifts it to
        // its own slot.
        params.setMargins((int) ((((menuWidth / itemCount) - (menuHeight * 0.8)) / 2)), 0, 0, (int) (menuHeight * 0.6));
        floatOptionView.setLayoutParams(params);
        // A corner radius of menuHeight on a box 0.8 × menuHeight wide rounds it into a circle.
        SetDifferentCornerRadius(floatOptionView, menuHeight, menuHeight, menuHeight, menuHeight, color);
        floatOptionView.setOnClickListener(new FloatOptionClickListener(this));
        FrameLayout iconLayout = new FrameLayout(utils.getContext());
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams((int) utils.Dp2Px(size), (int) utils.Dp2Px(size),Gravity.CENTER);
        iconLayout.setLayoutParams(iconParams);
        iconLayout.setBackground(new BitmapDrawable(utils.getActivity().getResources(),utils.getBitmap(resID)));
        floatOptionView.addView(iconLayout);
    }

    public void FloatOptionClicked() {

        EventDispatcher.dispatchEvent(this, "FloatOptionClicked");
    }

    /**
     * Returns early when there are no items, which also keeps every menuWidth / itemCount below
     * from dividing by zero. Calling it again without Refresh adds a second container.
     */
    public void Initialize(String type, boolean showOptionTextLabel) {
        int optionCounter = 0;
        int selectCounter = 0;
        if (itemCount == 0) {
            return;
        }
        slideType = type;
        showOptionText = btmStaticData.mustHaveText(type) || showOptionTextLabel;
        menuContainer = new FrameLayout(utils.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, menuHeight);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        menuContainer.setLayoutParams(params);
        menuContainer.setBackgroundColor(backgroundColor);
        rootLayout.addView(menuContainer);
        slider = new FrameLayout(utils.getContext());
        FrameLayout.LayoutParams sliderParams = new FrameLayout.LayoutParams(menuWidth / itemCount, menuHeight);
        slider.setLayoutParams(sliderParams);
        // The negative Z keeps the slider behind the option row, which is added later at Z 0.
        slider.setTranslationZ(-4f);
        menuContainer.addView(slider);
        if (slideType.equals(LineSlide())) {
            SetupLineMenu();
        } else if (slideType.equals(CircleCurveSlide())) {
            params = (FrameLayout.LayoutParams) slider.getLayoutParams();
            // The hump is centred at 1.5 × menuWidth inside this wide slider, and selectMenuItem
            // shifts the slider so that the centre lands under the chosen slot.
            params.width = menuWidth * 3;
            slider.setLayoutParams(params);
            // The container becomes transparent, so the hump view's fill provides the visible
            // background.
            menuContainer.setBackgroundColor(Color.TRANSPARENT);
            HumpCircle humpCircle = new HumpCircle(utils.getContext(), (int) (menuHeight * 0.45), (int) (menuWidth * 1.5), 0, backgroundColor);
            humpCircle.setLayoutParams(new FrameLayout.LayoutParams(menuWidth * 3, menuHeight, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
            humpCircle.setBackgroundColor(Color.TRANSPARENT);
            slider.addView(humpCircle);
            bubble = new FrameLayout(utils.getContext());
            params = new FrameLayout.LayoutParams((int) (menuHeight * 0.8), (int) (menuHeight * 0.8));
            params.gravity = Gravity.BOTTOM | Gravity.LEFT;
            // Same centring formula as FloatOption: the circle sits in slot 1 and is raised by 0.6
            // × menuHeight; selection moves it with translationX.
            params.setMargins((int) (((menuWidth / itemCount) - (menuHeight * 0.8)) / 2), 0, 0, (int) (menuHeight * 0.6));
            bubble.setLayoutParams(params);
            SetDifferentCornerRadius(bubble, menuHeight, menuHeight, menuHeight, menuHeight, backgroundColor);
            bubble.setOnClickListener(new BubbleClickListener(this));
            // The bubble is added to rootLayout rather than menuContainer, so it can extend above
            // the menu's top edge.
            rootLayout.addView(bubble);
            bubbleInner = new FrameLayout(utils.getContext());
            params = new FrameLayout.LayoutParams(iconSize, iconSize);
            params.gravity = Gravity.CENTER;
            bubbleInner.setLayoutParams(params);
            bubble.addView(bubbleInner);
            if (iconTypeface != Typeface.DEFAULT) {
                optionLabel = new TextView(utils.getContext());
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                optionLabel.setLayoutParams(params);
                optionLabel.setMaxLines(1);
                optionLabel.setGravity(Gravity.CENTER);
                optionLabel.setTextColor(selectedTextColor);
                optionLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconTextSize);
                optionLabel.setTypeface(iconTypeface);
                bubbleInner.addView(optionLabel);
            }
        } else if (slideType.equals(CircleSlide())) {
            bubble = new FrameLayout(utils.getContext());
            // The circle is capped at the slot width. For example, with menuHeight 168 and a 270
            // slot, min(201.6, 270) gives 201.
            params = new FrameLayout.LayoutParams((int) Math.min(menuHeight * 1.2, menuWidth / itemCount), (int) Math.min(menuHeight * 1.2, menuWidth / itemCount));
            params.gravity = Gravity.BOTTOM | Gravity.LEFT;
            // With a 270 slot and menuHeight 168, the left margin is (270 - 201.6) / 2 = 34.2,
            // cast to 34; the top margin is 16.
            params.setMargins((int) (((menuWidth / itemCount) - (menuHeight * 1.2)) / 2), (int) (menuHeight * 0.1), 0, 0);
            bubble.setLayoutParams(params);
            // A radius of 1.2 × menuHeight is at least half the side, so the corners meet and form
            // a circle.
            SetDifferentCornerRadius(bubble, (int) (menuHeight * 1.2), (int) (menuHeight * 1.2), (int) (menuHeight * 1.2), (int) (menuHeight * 1.2), highlightColor);
            rootLayout.addView(bubble);
            bubbleInner = new FrameLayout(utils.getContext());
            params = new FrameLayout.LayoutParams(iconSize, iconSize);
            params.gravity = Gravity.CENTER;
            bubbleInner.setLayoutParams(params);
            bubble.addView(bubbleInner);
            if (iconTypeface != Typeface.DEFAULT) {
                optionLabel = new TextView(utils.getContext());
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                optionLabel.setLayoutParams(params);
                optionLabel.setMaxLines(1);
                optionLabel.setGravity(Gravity.CENTER);
                optionLabel.setTextColor(selectedTextColor);
                optionLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconTextSize);
                optionLabel.setTypeface(iconTypeface);
                bubbleInner.addView(optionLabel);
            }
        }
        // A horizontal row of equal slots, each menuWidth / itemCount wide, that covers the
        // container.
        LinearLayout list = new LinearLayout(utils.getContext());
        list.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setTranslationZ(0f);
        list.setOrientation(LinearLayout.HORIZONTAL);
        list.setHorizontalGravity(Gravity.NO_GRAVITY);
        list.setVerticalGravity(Gravity.CENTER_VERTICAL);
        menuContainer.addView(list);
        // optionCounter is incremented first, so inside the loop it is the 1-based position and
        // optionCounter - 1 indexes items.
        while (optionCounter < itemCount) {
            optionCounter++;
            boolean isSelected = selectedOption.equals(items.get(optionCounter - 1).optionText);
            // The floating slot can never become the selected one, even when its text matches.
            if (isSelected && optionCounter - 1 != floatOptionIndex) {
                selectedIndex = optionCounter;
                // bubbleInner stays null for LineSlide, so only the circle styles show the
                // selected icon in the bubble.
                if (iconTypeface == Typeface.DEFAULT && bubbleInner != null) {
                    bubbleInner.setBackground(new BitmapDrawable(utils.getActivity().getResources(),utils.getBitmap(items.get(optionCounter - 1).iconText)));
                } else if (optionLabel != null) {
                    optionLabel.setText(items.get(optionCounter - 1).iconText);
                }
            }
            LinearLayout itemLayout = new LinearLayout(utils.getContext());
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(menuWidth / itemCount, menuHeight);
            int padding = (int) utils.Dp2Px(3f);
            itemLayout.setLayoutParams(itemParams);
            itemLayout.setPadding(padding, padding, padding, padding);
            // The floating slot still gets an empty, unclickable layout so that its width is
            // reserved under the floating button.
            if (optionCounter - 1 != floatOptionIndex) {
                itemLayout.setTranslationZ(0f);
                itemLayout.setGravity(Gravity.CENTER);
                itemLayout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                itemLayout.setVerticalGravity(Gravity.CENTER_VERTICAL);
                itemLayout.setOrientation(btmStaticData.getOrientation(slideType));
                itemLayout.setOnClickListener(new OptionClickListener(this, items.get(optionCounter - 1).optionText, optionCounter));
                setupMItemView(itemLayout, optionCounter - 1, isSelected);
            }
            list.addView(itemLayout);
            if (isSelected && optionCounter - 1 != floatOptionIndex) {
                // select the initial item with a short animation, passing the normal duration along
                selectCounter = optionCounter;
                int savedDuration = animationDuration;
                animationDuration = 10;
                // The 34 ms delay lets the selection run after the slot views have been added to
                // the row.
                new Handler().postDelayed(new DelayedSelectRunnable(this, selectCounter, savedDuration), 34);
            }
        }
        if (floatOptionIndex >= 0) {
            rootLayout.addView(floatOptionView);
            // From and to are equal, so the button is placed at once at its slot offset. For
            // example, with index 4 and a 216 slot, translationX is 864.
            MoveX(floatOptionView, (menuWidth / itemCount) * floatOptionIndex, floatOptionIndex * (menuWidth / itemCount), 10);
        }
    }

    /**
     * Animates translationX with deceleration; any running animation on the same view is not
     * cancelled first.
     */
    public void MoveX(View view, float fromX, float toX, int duration) {
        ObjectAnimator moveAnimation = ObjectAnimator.ofFloat(view, "translationX", new float[]{fromX, toX});
        moveAnimation.setInterpolator(new DecelerateInterpolator());
        moveAnimation.setDuration(duration);
        moveAnimation.start();
    }

    /**
     * Raises the App Inventor OnClicked event with the option text and its 1-based position.
     */
    public void OnClicked(String text, int currentIndex) {

        EventDispatcher.dispatchEvent(this, "OnClicked", text, currentIndex);
    }

    /**
     * Rebuilds only if Initialize has created the container. It re-reads the width with getWidth
     * and reuses the stored items, slide type and label setting, so the floating button is
     * re-added at the same index.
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
     * Takes a 1-based index and does nothing before Initialize has set slideType or when the index
     * is out of range. Unlike gotClicked, it does not raise OnClicked.
     */
    public void SelectOption(int optionIndex) {
        if (itemCount <= 0 || slideType.trim().isEmpty()) {
            return;
        }
        if (optionIndex <= itemCount && optionIndex > 0) {
            selectedOption = items.get(optionIndex - 1).optionText;
            selectedIndex = optionIndex;
            selectMenuItem(optionIndex);
        }
    }

    /**
     * menuHeight is the value from utils.Dp2Px. menuWidth comes from the root's measured width,
     * which is 0 if the root has not been laid out yet; Refresh re-reads it later.
     */
    public void SetData(int menuHeight, YailList optionTxtData, YailList iconTextData, String selectedOption, int backgroundColor, int highlightColor) {
        this.menuHeight = (int) utils.Dp2Px(menuHeight);
        this.menuWidth = rootLayout.getMeasuredWidth();
        // The icon list sets the item count, so a non-empty option list needs at least as many
        // entries or getObject fails.
        itemCount = iconTextData.size();
        items.clear();
        for (int i = 0; i < itemCount; i++) {
            BottomZItemzData item = new BottomZItemzData();
            if (optionTxtData.size() > 0) {
                item.optionText = (String) optionTxtData.getObject(i);
            }
            if (iconTextData.size() > 0) {
                item.iconText = (String) iconTextData.getObject(i);
                // Without option texts, each item uses its icon text as its option text, so
                // selection and click events report the icon text.
                if (optionTxtData.size() == 0) {
                    item.optionText = (String) iconTextData.getObject(i);
                }
            }
            items.add(item);
        }
        if (optionTxtData.size() > 0) {
            // An unknown selection falls back to the first entry. For example, with options A, B,
            // C and "X", A is selected.
            if (!optionTxtData.contains(selectedOption)) {
                selectedOption = (String) optionTxtData.getObject(0);
            }
        } else if (!iconTextData.contains(selectedOption)) {
            selectedOption = (String) iconTextData.getObject(0);
        }
        this.selectedOption = selectedOption;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
        // The icon is 3/8 of the menu height, for example 168 / 2 = 84 × 0.75 = 63. This
        // overwrites any size set earlier by SetOptionalData, so that call has to come after
        // SetData.
        iconSize = (int) ((this.menuHeight / 2) * 0.75);
    }

    public void SetDifferentCornerRadius(View v, int topLeft, int topRight, int bottomLeft, int bottomRight, int color) {
        GradientDrawable drawable = new GradientDrawable();
        // The radii array runs clockwise from the top-left corner, with an x,y pair per corner,
        // which is why bottomRight comes before bottomLeft.
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        v.setBackground(drawable);
    }

    /**
     * The slider is kept three units below the container, matching the -4 versus 0 relation from
     * Initialize only when index is -1.
     */
    public void SetLayerIndex(int index) {
        if (menuContainer != null) {
            menuContainer.setTranslationZ(index);
        }
        if (slider != null) {
            slider.setTranslationZ(index - 3);
        }
    }

    /**
     * Must run before Initialize, since SetupLineMenu reads both static values when it builds the
     * line. A lineHeight of 0 or less keeps the current height.
     */
    public void SetLineProperty(int lineHeight, boolean lineAlignTop) {
        if (lineHeight > 0) {
            btmStaticData.SlideLineHeightSize = (int) utils.Dp2Px(lineHeight);
        }
        btmStaticData.LineAlign = lineAlignTop ? Gravity.TOP : Gravity.BOTTOM;
    }

    public void SetOptionalData(int textColors, int optionLabelSize, int iconTexSize, String mTypeface) {
        // 0 means "keep the defaults". A single colour is used for both states, so afterwards the
        // selection is no longer shown by text colour.
        if (textColors != 0) {
            selectedTextColor = textColors;
            unselectedTextColor = textColors;
        }
        optionTextSize = (int) utils.Dp2Px(optionLabelSize);
        iconTextSize = (int) utils.Dp2Px(0);
        // An icon size of 0 or less leaves the size derived in SetData unchanged.
        if (iconTexSize > 0) {
            iconSize = (int) utils.Dp2Px(iconTexSize);
        }
        // An empty name keeps the current option typeface.
        if (!mTypeface.isEmpty()) {
            optionTypeface = createMyTypeface(mTypeface);
        }
    }

    /**
     * Requires Initialize to have run, since menuContainer is used without a null check. For
     * LineSlide there is no bubble, so the method returns after the container and floating button.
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

    /**
     * Replaces the slider's full-height params with a line one slot wide, placed at the top or
     * bottom according to btmStaticData.LineAlign.
     */
    public void SetupLineMenu() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(menuWidth / itemCount, btmStaticData.SlideLineHeightSize);
        params.gravity = btmStaticData.LineAlign;
        slider.setLayoutParams(params);
        slider.setBackgroundColor(highlightColor);
    }

    /**
     * When utils.isCompanion() is true, the font is loaded from the file at
     * utils.getFilePath(fName); otherwise it is loaded by name from the app's assets.
     */
    public Typeface createMyTypeface(String fName) {
        if (fName.trim().isEmpty()) {
            return Typeface.DEFAULT;
        }
        return utils.isCompanion() ? Typeface.createFromFile(new File(utils.getFilePath(fName))) : Typeface.createFromAsset(utils.getContext().getAssets(), fName);
    }

    /**
     * Takes a 1-based position. The selection is stored and animated before the event is raised,
     * so event handlers see the new state.
     */
    public void gotClicked(String text, int position) {
        selectedIndex = position;
        selectedOption = text;
        selectMenuItem(position);
        OnClicked(text, position);
    }

    public void selectMenuItem(int position) {
        int cnt;
        // In the curve style the selected slot is hidden and its icon shows in the bubble, so
        // every label gets the unselected colour.
        if (slideType.equals(CircleCurveSlide())) {
            for (cnt = 0; cnt < itemCount; cnt++) {
                if (items.get(cnt).iconTxtView != null) {
                    items.get(cnt).iconTxtView.setTextColor(unselectedTextColor);
                }
                if (items.get(cnt).optTxtView != null) {
                    items.get(cnt).optTxtView.setTextColor(unselectedTextColor);
                }
            }
        } else {
            for (cnt = 0; cnt < itemCount; cnt++) {
                if (items.get(cnt).iconTxtView != null) {
                    items.get(cnt).iconTxtView.setTextColor((position - 1 == cnt) ? selectedTextColor : unselectedTextColor);
                }
                if (items.get(cnt).optTxtView != null) {
                    items.get(cnt).optTxtView.setTextColor((position - 1 == cnt) ? selectedTextColor : unselectedTextColor);
                }
            }
        }
        float ox;
        if (slideType.equals(LineSlide())) {
            // For example, with menuWidth 1080, 4 items and position 3, the line moves to 2 × 270
            // = 540.
            ox = (position - 1) * (menuWidth / itemCount);
            MoveX(slider, slider.getTranslationX(), ox, animationDuration);
        } else if (slideType.equals(CircleCurveSlide())) {
            cnt = 0;
            while (cnt < itemCount) {
                View parent = (View) items.get(cnt).iconView.getParent();
                if (cnt == position - 1) {
                    AlphaFade(parent, parent.getAlpha(), .0f, animationDuration / 3);
                } else {
                    if (parent.getAlpha() != 1f) {
                        AlphaFade(parent, parent.getAlpha(), 1f, animationDuration / 3);
                    }
                }
                cnt++;
            }
            // For example, with menuWidth 1080, 4 items and position 1, ox is 0 and the slider
            // moves to 0 - (1620 - 135) = -1485. This puts the hump centre at 1620 - 1485 = 135,
            // the centre of slot 1.
            ox = (position - 1) * (menuWidth / itemCount);
            MoveX(slider, slider.getTranslationX(), (float) (ox - ((menuWidth * 1.5) - (menuWidth / (itemCount * 2)))), animationDuration);
            MoveX(bubble, bubble.getTranslationX(), ox, animationDuration);
            AlphaFade(bubbleInner, bubbleInner.getAlpha(), 0.0f, animationDuration / 2);
            // CurveSlideRunnable runs halfway through the move, after bubbleInner has faded out.
            new Handler().postDelayed(new CurveSlideRunnable(this, position), animationDuration / 2);
        } else if (slideType.equals(CircleSlide())) {
            animateCircleSlide(position);
        }
    }

    /**
     * The list parameter is one slot's layout. The method adds the icon frame and, if enabled, the
     * label, and stores those views on the item so selectMenuItem can recolor and fade them later.
     */
    public void setupMItemView(LinearLayout list, int position, boolean isSelected) {
        FrameLayout iconLayout = new FrameLayout(utils.getContext());
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(iconSize, iconSize);
        iconParams.gravity = Gravity.CENTER;
        iconParams.setMargins((int) utils.Dp2Px(3f), (int) utils.Dp2Px(3f), (int) utils.Dp2Px(3f), (int) utils.Dp2Px(3f));
        iconLayout.setLayoutParams(iconParams);
        // selectMenuItem and animateCircleSlide fade this view's parent, meaning the whole slot
        // rather than just the icon.
        items.get(position).iconView = iconLayout;
        list.addView(iconLayout);
        if (iconTypeface == Typeface.DEFAULT) {
            // The bitmap is scaled to an exact iconSize square without filtering, whatever its
            // original aspect ratio.
            iconLayout.setBackground(new BitmapDrawable(utils.getActivity().getResources(),Bitmap.createScaledBitmap(utils.getBitmap(items.get(position).iconText), iconSize, iconSize, false)));
        } else {
            TextView menuIcon = new TextView(utils.getContext());
            iconParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            iconParams.gravity = Gravity.CENTER;
            menuIcon.setLayoutParams(iconParams);
            menuIcon.setMaxLines(1);
            menuIcon.setGravity(Gravity.CENTER);
            menuIcon.setTextColor(selectedTextColor);
            menuIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconTextSize);
            menuIcon.setTypeface(iconTypeface);
            menuIcon.setText(items.get(position).iconText);
            items.get(position).iconTxtView = menuIcon;
            iconLayout.addView(menuIcon);
        }
        if (showOptionText) {
            TextView optionLabel = new TextView(utils.getContext());
            FrameLayout.LayoutParams optLayParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            optLayParams.gravity = Gravity.CENTER;
            optionLabel.setLayoutParams(optLayParams);
            optionLabel.setMaxLines(1);
            optionLabel.setGravity(Gravity.CENTER);
            // Only the initial colour is set here; later changes come from selectMenuItem through
            // optTxtView.
            optionLabel.setTextColor(isSelected ? selectedTextColor : unselectedTextColor);
            optionLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, optionTextSize);
            optionLabel.setTypeface(optionTypeface);
            optionLabel.setText(items.get(position).optionText);
            items.get(position).optTxtView = optionLabel;
            list.addView(optionLabel);
        }
    }
}
