package com.belmevia.iovi_prs.Islamic_1Bac;

import com.google.youngandroid.runtime;
import com.rentenor.admobsdk.helpers.BannerSize;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;

/**
 * Module body of Screen1's event handlers. Each handler is a procedure with its own selector;
 * matchN checks the argument count for that selector and applyN runs the handler, so the
 * selectors here and in both methods must change together.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * Selectors 1 to 5 index matchN's counts array (selector minus one) and name applyN's cases,
     * so a new handler needs an entry in both.
     */
    final ModuleMethod Screen1$Initialize = new ModuleMethod(this, 1, null, 0);
    final ModuleMethod AdmobAppOpen1$AdLoaded = new ModuleMethod(this, 2, null, 0);
    final ModuleMethod BottomMenuZFree1$OnClicked = new ModuleMethod(this, 3, null, 8194);
    final ModuleMethod Pager1$OnPageChanged = new ModuleMethod(this, 4, null, 4097);
    final ModuleMethod LabelPlus1$Click = new ModuleMethod(this, 5, null, 8194);

    // Sets up the pager's two pages, the bottom menu, both lesson lists and the ads.
    Object Screen1$Initialize() throws Throwable {
        // The pages move from VA_pages into the pager; adding a page selects it, so page 1 is
        // selected again after both are in.
        runtime.callComponentMethod(Screen1.Lit399, Screen1.Lit14,
                LList.list1(runtime.lookupInCurrentFormEnvironment(Screen1.Lit5)), Screen1.Lit420);
        runtime.callComponentMethod(Screen1.Lit399, Screen1.Lit409,
                LList.list1(runtime.lookupInCurrentFormEnvironment(Screen1.Lit6)), Screen1.Lit421);
        runtime.callComponentMethod(Screen1.Lit399, Screen1.Lit409,
                LList.list1(runtime.lookupInCurrentFormEnvironment(Screen1.Lit7)), Screen1.Lit422);
        // Screen1.Lit169 is also the start and step of both row loops and the item index in
        // LabelPlus1$Click, so changing it changes all of them.
        runtime.callComponentMethod(Screen1.Lit399, Screen1.Lit410, LList.list1(Screen1.Lit169), Screen1.Lit423);

        // One menu option per part, the first one selected; SetData must come before Initialize.
        Object optionTexts = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                LList.list2("الجزء الأول", "الجزء الثاني"), Screen1.Lit424, "make a list");
        Object icons = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list2("part1.png", "part2.png"),
                Screen1.Lit425, "make a list");
        runtime.callComponentMethod(Screen1.Lit400, Screen1.Lit411, new Pair(Screen1.Lit418, new Pair(optionTexts,
                LList.list4(icons, "الجزء الأول", Screen1.Lit57, Screen1.Lit419))), Screen1.Lit426);
        runtime.callComponentMethod(Screen1.Lit400, Screen1.Lit412, LList.list2("LineSlide", Boolean.TRUE),
                Screen1.Lit427);

        // List 1: a row per unit of part 1 on page 1, built by DynamicComponents1.
        Screen1$frame0 list1 = new Screen1$frame0();
        list1.$dynamic_components = runtime.lookupInCurrentFormEnvironment(Screen1.Lit10);
        list1.$VSA_list = runtime.lookupInCurrentFormEnvironment(Screen1.Lit6);
        // The query fixes how many rows there are and their order: one per unit name, sorted by
        // number.
        list1.$categories_list = runtime.callComponentMethod(Screen1.Lit175, Screen1.Lit176,
                LList.list1("SELECT name FROM units WHERE part = 1 ORDER BY number"), Screen1.Lit428);
        list1.$code_items_sql = "SELECT title FROM lessons WHERE part = 1 AND unit = ";
        // Both lists share LabelPlus1 as their click handler, so LabelPlus1$Click serves the
        // lessons of both parts.
        list1.$LabelClick = runtime.lookupInCurrentFormEnvironment(Screen1.Lit398);
        // Each unit number can be built only once. A second run fails because its component ids
        // exist already.
        runtime.yailForRange(list1.lambda$Fn11, Screen1.Lit169,
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(list1.$categories_list),
                Screen1.Lit429, "length of list"), Screen1.Lit169);

        // List 2: the same for part 2 on page 2, built by DynamicComponents2.
        Screen1$frame2 list2 = new Screen1$frame2();
        list2.$dynamic_components = runtime.lookupInCurrentFormEnvironment(Screen1.Lit11);
        list2.$VSA_list = runtime.lookupInCurrentFormEnvironment(Screen1.Lit7);
        list2.$categories_list = runtime.callComponentMethod(Screen1.Lit175, Screen1.Lit176,
                LList.list1("SELECT name FROM units WHERE part = 2 ORDER BY number"), Screen1.Lit430);
        list2.$code_items_sql = "SELECT title FROM lessons WHERE part = 2 AND unit = ";
        list2.$LabelClick = runtime.lookupInCurrentFormEnvironment(Screen1.Lit398);
        runtime.yailForRange(list2.lambda$Fn15, Screen1.Lit169,
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(list2.$categories_list),
                Screen1.Lit431, "length of list"), Screen1.Lit169);

        // The banner shows in HA_banner; the app-open ad shows once it has loaded (AdLoaded).
        runtime.callComponentMethod(Screen1.Lit401, Screen1.Lit414, LList.list1(BannerSize.Standard), Screen1.Lit432);
        runtime.callComponentMethod(Screen1.Lit401, Screen1.Lit415,
                LList.list1(runtime.lookupInCurrentFormEnvironment(Screen1.Lit8)), Screen1.Lit433);
        return runtime.callComponentMethod(Screen1.Lit402, Screen1.Lit414, LList.Empty, LList.Empty);
    }

    /**
     * Shows each app-open ad as soon as it loads. Nothing here loads another one after it is
     * dismissed, so it appears at most once per Initialize.
     */
    Object AdmobAppOpen1$AdLoaded() {
        return runtime.callComponentMethod(Screen1.Lit402, Screen1.Lit415, LList.Empty, LList.Empty);
    }

    // A tap on a menu option shows the page of the same number.
    Object BottomMenuZFree1$OnClicked(Object $text, Object $currentIndex) {
        // $currentIndex is passed on unchanged, so the menu options and the pager pages must count
        // from the same base.
        return runtime.callComponentMethod(Screen1.Lit399, Screen1.Lit410, LList.list1($currentIndex), Screen1.Lit434);
    }

    // A page change (swipe or selection) selects the menu option of the same number.
    Object Pager1$OnPageChanged(Object $position) {
        // $position is passed on unchanged, under the same numbering rule as OnClicked.
        return runtime.callComponentMethod(Screen1.Lit400, Screen1.Lit413, LList.list1($position), Screen1.Lit435);
    }

    // Opens the document of the tapped lesson: its title is the label's text without the
    // underline tags, and the lessons table gives the title's link.
    Object LabelPlus1$Click(Object $component, Object $text) throws Throwable {
        // Only <u> and </u> are removed. Any other markup stays in the title, and the lookup then
        // finds nothing.
        Object title = runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall, LList.list3(
                runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall, LList.list3(
                runtime.getPropertyAndCheck($component, Screen1.Lit105, Screen1.Lit106), "<u>", ""),
                Screen1.Lit436, "replace all"), "</u>", ""), Screen1.Lit437, "replace all");
        // A title with no lesson gives an empty result, and taking its first item raises a runtime
        // error. A title shared by two lessons opens the first link returned.
        runtime.setAndCoerceProperty$Ex(Screen1.Lit404, Screen1.Lit408,
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(
                runtime.callComponentMethod(Screen1.Lit175, Screen1.Lit416,
                LList.list2("SELECT link FROM lessons WHERE title = ?",
                runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list1(title), Screen1.Lit438, "make a list")),
                Screen1.Lit439), Screen1.Lit169), Screen1.Lit440, "select list item"), Screen1.Lit107);
        return runtime.callComponentMethod(Screen1.Lit404, Screen1.Lit417, LList.Empty, LList.Empty);
    }

    @Override
    public int matchN(ModuleMethod moduleMethod, Object[] args, CallContext callContext) {
        // Argument count per selector, read at index selector minus one.
        int[] counts = {0, 0, 2, 1, 2};
        if (moduleMethod.selector < 1 || moduleMethod.selector > counts.length) {
            // Selectors this class does not define go to ModuleBody.
            return super.matchN(moduleMethod, args, callContext);
        }
        // A wrong count is refused here, so applyN can read args[0] and args[1] without a bounds
        // check.
        if (args.length != counts[moduleMethod.selector - 1]) {
            return NO_MATCH;
        }
        callContext.values = args;
        callContext.proc = moduleMethod;
        callContext.pc = 5;
        return 0;
    }

    @Override
    public Object applyN(ModuleMethod moduleMethod, Object[] args) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                return Screen1$Initialize();
            case 2:
                return AdmobAppOpen1$AdLoaded();
            case 3:
                return BottomMenuZFree1$OnClicked(args[0], args[1]);
            case 4:
                return Pager1$OnPageChanged(args[0]);
            case 5:
                return LabelPlus1$Click(args[0], args[1]);
            default:
                return super.applyN(moduleMethod, args);
        }
    }
}
