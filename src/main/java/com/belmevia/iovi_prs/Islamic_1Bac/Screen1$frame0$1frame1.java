/*
 * Builds one course row at run time from a position index and the number held in $number. It
 * creates a horizontal arrangement inside the component found for $number, then a label and an
 * image inside that arrangement, and sets their properties. Calls reach lambda13 through the
 * ModuleMethod in lambda$Fn12, which Kawa's dispatch sends through match1 and apply1 on selector
 * 1. The component work goes through the enclosing frame's $dynamic_components, its $LabelClick
 * and Screen1 constants. Each new component is found again later by a name built from $number and
 * index, so each creation step has to run before any step that looks that name up.
 */
package com.belmevia.iovi_prs.Islamic_1Bac;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

/**
 * Kawa closure body for one row builder: it holds the per-call $number and a link to the frame
 * that owns the shared component helpers.
 */
public class Screen1$frame0$1frame1 extends ModuleBody {
    /**
     * Read but never written in this class, so it must be assigned before lambda$Fn12 is applied.
     * Its value is joined into every component name, so two calls with the same $number and index
     * would produce the same names.
     */
    Object $number;
    /**
     * Procedure object that runs lambda13. The 4097 packs the minimum and maximum argument counts
     * as 1 | (1 << 12), so exactly one argument is accepted. Selector 1 is the value that match1
     * and apply1 test before dispatching.
     */
    final ModuleMethod lambda$Fn12 = new ModuleMethod(this, 1, null, 4097);
    /**
     * Enclosing frame whose $dynamic_components and $LabelClick fields supply the objects on which
     * each component call here is made.
     */
    Screen1$frame0 staticLink;

    // Creates and styles the arrangement, label and icon for one course entry.
    Object lambda13(Object index) throws Throwable {
        // Each read of $number, index and the frame's fields is guarded. If the value is a Package
        // object, signalRuntimeError raises an "Unbound Variable" error naming the variable
        // instead of using it. This first call passes three things: the object that the Lit19
        // lookup returns for $number as the parent, the full HorizontalArrangement class name, and
        // the joined name. For $number 3 and index 2 that name is "HA_course_3_2".
        runtime.callComponentTypeMethod(
                staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : staticLink.$dynamic_components,
                Screen1.Lit13, Screen1.Lit14,
                LList.list3(
                        runtime.callComponentTypeMethod(
                                staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : staticLink.$dynamic_components,
                                Screen1.Lit13, Screen1.Lit19,
                                LList.list1($number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : $number),
                                Screen1.Lit180),
                        "com.google.appinventor.components.runtime.HorizontalArrangement",
                        runtime.callYailPrimitive(strings.string$Mnappend, LList.list4("HA_course_",
                                $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : $number,
                                "_",
                                index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : index),
                                Screen1.Lit182, "join")),
                Screen1.Lit183);
        // Looks the new arrangement up again by the same "HA_course_<number>_<index>" name and
        // sets one property on it. The label gets the identical property, value and type triple
        // (Lit38, Lit44, Lit40) further down, so the two stay consistent. If the lookup name
        // differs from the one used at creation, this step acts on the wrong object or fails.
        runtime.setAndCoercePropertyAndCheck$Ex(
                runtime.callComponentTypeMethod(
                        staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : staticLink.$dynamic_components,
                        Screen1.Lit13, Screen1.Lit19,
                        LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list4("HA_course_",
                                $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : $number,
                                "_",
                                index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : index),
                                Screen1.Lit184, "join")),
                        Screen1.Lit185),
                Screen1.Lit72, Screen1.Lit38, Screen1.Lit44, Screen1.Lit40);
        // Creates the Label. Its parent is the arrangement looked up by "HA_course_" name, so this
        // step depends on the arrangement having been created above. Its own name uses the
        // "course_" prefix; for example $number 3 and index 2 give "course_3_2".
        runtime.callComponentTypeMethod(
                staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : staticLink.$dynamic_components,
                Screen1.Lit13, Screen1.Lit14,
                LList.list3(
                        runtime.callComponentTypeMethod(
                                staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : staticLink.$dynamic_components,
                                Screen1.Lit13, Screen1.Lit19,
                                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list4("HA_course_",
                                        $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : $number,
                                        "_",
                                        index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : index),
                                        Screen1.Lit186, "join")),
                                Screen1.Lit187),
                        "com.google.appinventor.components.runtime.Label",
                        runtime.callYailPrimitive(strings.string$Mnappend, LList.list4("course_",
                                $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : $number,
                                "_",
                                index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : index),
                                Screen1.Lit188, "join")),
                Screen1.Lit189);
        // Creates the Image inside the same arrangement, named with the "imgFolder_" prefix, for
        // example "imgFolder_3_2". Both the label and the image are created before any of their
        // properties are set.
        runtime.callComponentTypeMethod(
                staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : staticLink.$dynamic_components,
                Screen1.Lit13, Screen1.Lit14,
                LList.list3(
                        runtime.callComponentTypeMethod(
                                staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : staticLink.$dynamic_components,
                                Screen1.Lit13, Screen1.Lit19,
                                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list4("HA_course_",
                                        $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : $number,
                                        "_",
                                        index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : index),
                                        Screen1.Lit190, "join")),
                                Screen1.Lit191),
                        "com.google.appinventor.components.runtime.Image",
                        runtime.callYailPrimitive(strings.string$Mnappend, LList.list4("imgFolder_",
                                $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : $number,
                                "_",
                                index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : index),
                                Screen1.Lit192, "join")),
                Screen1.Lit193);
        // Sets the label's TextAlignment by its property-name string through the Lit112 method.
        // The value is the argument list of component, property name and value.
        runtime.callComponentTypeMethod(
                staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : staticLink.$dynamic_components,
                Screen1.Lit13, Screen1.Lit112,
                LList.list3(
                        runtime.callComponentTypeMethod(
                                staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : staticLink.$dynamic_components,
                                Screen1.Lit13, Screen1.Lit19,
                                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list4("course_",
                                        $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : $number,
                                        "_",
                                        index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : index),
                                        Screen1.Lit194, "join")),
                                Screen1.Lit195),
                        "TextAlignment", Screen1.Lit196),
                Screen1.Lit197);
        // Sets the image property Lit201 to the file name "pdf_icon.png", so every row shows the
        // same icon no matter which index is passed.
        runtime.setAndCoercePropertyAndCheck$Ex(
                runtime.callComponentTypeMethod(
                        staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : staticLink.$dynamic_components,
                        Screen1.Lit13, Screen1.Lit19,
                        LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list4("imgFolder_",
                                $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : $number,
                                "_",
                                index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : index),
                                Screen1.Lit198, "join")),
                        Screen1.Lit199),
                Screen1.Lit200, Screen1.Lit201, "pdf_icon.png", Screen1.Lit107);
        // A second property on the same image, found again by its "imgFolder_" name, is set to the
        // constant Lit204.
        runtime.setAndCoercePropertyAndCheck$Ex(
                runtime.callComponentTypeMethod(
                        staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : staticLink.$dynamic_components,
                        Screen1.Lit13, Screen1.Lit19,
                        LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list4("imgFolder_",
                                $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : $number,
                                "_",
                                index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : index),
                                Screen1.Lit202, "join")),
                        Screen1.Lit203),
                Screen1.Lit200, Screen1.Lit43, Screen1.Lit204, Screen1.Lit40);
        // Passes the image and the string "2,0,4,0" to the Lit160 method of the Screen1 component
        // Lit50. The four comma-separated values are given as one string, not as numbers.
        runtime.callComponentMethod(Screen1.Lit50, Screen1.Lit160,
                LList.list2(
                        runtime.callComponentTypeMethod(
                                staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : staticLink.$dynamic_components,
                                Screen1.Lit13, Screen1.Lit19,
                                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list4("imgFolder_",
                                        $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : $number,
                                        "_",
                                        index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : index),
                                        Screen1.Lit205, "join")),
                                Screen1.Lit206),
                        "2,0,4,0"),
                Screen1.Lit207);
        // Same Lit160 call with "0,4,0,4", this time on the arrangement found by its "HA_course_"
        // name.
        runtime.callComponentMethod(Screen1.Lit50, Screen1.Lit160,
                LList.list2(
                        runtime.callComponentTypeMethod(
                                staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : staticLink.$dynamic_components,
                                Screen1.Lit13, Screen1.Lit19,
                                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list4("HA_course_",
                                        $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : $number,
                                        "_",
                                        index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : index),
                                        Screen1.Lit208, "join")),
                                Screen1.Lit209),
                        "0,4,0,4"),
                Screen1.Lit210);
        // Turns on HTMLFormat for the label before its text is set. Because of that, the <u> tags
        // added in the next step are rendered as markup, not shown as literal characters.
        runtime.callComponentTypeMethod(
                staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : staticLink.$dynamic_components,
                Screen1.Lit13, Screen1.Lit112,
                LList.list3(
                        runtime.callComponentTypeMethod(
                                staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : staticLink.$dynamic_components,
                                Screen1.Lit13, Screen1.Lit19,
                                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list4("course_",
                                        $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : $number,
                                        "_",
                                        index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : index),
                                        Screen1.Lit211, "join")),
                                Screen1.Lit212),
                        "HTMLFormat", Boolean.TRUE),
                Screen1.Lit213);
        // Sets the label text to "<u>", the list item, and "</u>" joined together. The item is
        // taken from the screen global Lit174, which falls back to the null value if it is not
        // defined, at position index. App Inventor lists count from 1, so index must lie between 1
        // and the list length, or "select list item" raises an error. Example: for index 2 and a
        // list of three course titles, the label shows the second title underlined.
        runtime.setAndCoercePropertyAndCheck$Ex(
                runtime.callComponentTypeMethod(
                        staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : staticLink.$dynamic_components,
                        Screen1.Lit13, Screen1.Lit19,
                        LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list4("course_",
                                $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : $number,
                                "_",
                                index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : index),
                                Screen1.Lit214, "join")),
                        Screen1.Lit215),
                Screen1.Lit105, Screen1.Lit106,
                runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<u>",
                        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(
                                runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit174, runtime.$Stthe$Mnnull$Mnvalue$St),
                                index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : index),
                                Screen1.Lit216, "select list item"),
                        "</u>"), Screen1.Lit217, "join"),
                Screen1.Lit107);
        // Calls the Lit220 method on the frame's $LabelClick object with two true flags and the
        // label just built. The label must already exist and be named, because it is looked up
        // here by its "course_" name.
        runtime.callComponentTypeMethod(
                staticLink.$LabelClick instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit218), " is not bound in the current context"), "Unbound Variable") : staticLink.$LabelClick,
                Screen1.Lit219, Screen1.Lit220,
                LList.list3(Boolean.TRUE, Boolean.TRUE,
                        runtime.callComponentTypeMethod(
                                staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : staticLink.$dynamic_components,
                                Screen1.Lit13, Screen1.Lit19,
                                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list4("course_",
                                        $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : $number,
                                        "_",
                                        index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : index),
                                        Screen1.Lit221, "join")),
                                Screen1.Lit222)),
                Screen1.Lit223);
        // Gives the label the same Lit38 property, value and type that the arrangement received,
        // matching the two components.
        runtime.setAndCoercePropertyAndCheck$Ex(
                runtime.callComponentTypeMethod(
                        staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : staticLink.$dynamic_components,
                        Screen1.Lit13, Screen1.Lit19,
                        LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list4("course_",
                                $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : $number,
                                "_",
                                index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : index),
                                Screen1.Lit224, "join")),
                        Screen1.Lit225),
                Screen1.Lit105, Screen1.Lit38, Screen1.Lit44, Screen1.Lit40);
        // Sets the label's FontTypeface to the font file "Cairo_Regular.ttf" by property-name
        // string. The result of this last call is what lambda13 returns, so callers get whatever
        // the Lit112 method yields, not a component.
        return runtime.callComponentTypeMethod(
                staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : staticLink.$dynamic_components,
                Screen1.Lit13, Screen1.Lit112,
                LList.list3(
                        runtime.callComponentTypeMethod(
                                staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : staticLink.$dynamic_components,
                                Screen1.Lit13, Screen1.Lit19,
                                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list4("course_",
                                        $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : $number,
                                        "_",
                                        index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : index),
                                        Screen1.Lit226, "join")),
                                Screen1.Lit227),
                        "FontTypeface", "Cairo_Regular.ttf"),
                Screen1.Lit228);
    }

    /**
     * Kawa calls this to check one argument against this body's procedures before applying it.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        // Only selector 1, the one given to lambda$Fn12, is handled here. Any other selector goes
        // to ModuleBody's default handling.
        if (moduleMethod.selector != 1) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // Stores the argument and the procedure in the call context so the later apply step can
        // find them.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        // A pc of 1 records which selector matched. The return value 0 reports a successful match.
        callContext.pc = 1;
        return 0;
    }

    /**
     * Direct one-argument application, used when the caller invokes the procedure without going
     * through the CallContext match.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        if (moduleMethod.selector != 1) {
            return super.apply1(moduleMethod, obj);
        }
        // The single argument becomes lambda13's index. Any Throwable from the component calls,
        // including an Unbound Variable error, passes through to the caller.
        return lambda13(obj);
    }
}
