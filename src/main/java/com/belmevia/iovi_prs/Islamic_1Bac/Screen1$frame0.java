/*
 * Builds one row of a screen at run time from a row number: a small tree of App Inventor
 * arrangements and labels whose ids are that number, either alone or after a fixed prefix, is laid
 * out, styled and given text, and then a per-item procedure runs over a list fetched for that
 * number. Every component is made, found or styled through component-type methods called on the
 * $dynamic_components field, and each step finds its target or parent by id, so the steps depend
 * on running in the order written. Screen variables live in Object fields that are reread before
 * each use and raise an Unbound Variable runtime error while they still hold a Package value. A
 * closure frame carries the row number and this frame into the per-item lambda. Kawa reaches the
 * builder through selector 2, which apply1 and match1 route to it.
 */
package com.belmevia.iovi_prs.Islamic_1Bac;

import com.google.appinventor.components.common.HorizontalAlignment;
import com.google.appinventor.components.common.VerticalAlignment;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

/**
 * Kawa module body whose fields are screen variables and whose one procedure, addRowComponents, is
 * exposed as the one-argument ModuleMethod lambda$Fn11; apply1 and match1 send selector 2 to it
 * and hand every other selector to ModuleBody unchanged.
 */
public class Screen1$frame0 extends ModuleBody {
    /**
     * Screen variables are held as plain Object fields. A field whose value is an instance of
     * java.lang.Package counts as unbound, and every read in addRowComponents tests for that
     * before using the value, routing the unbound case to signalRuntimeError.
     */
    Object $LabelClick;
    /**
     * Passed as the parent when container_N, the outermost arrangement of a row, is made, so it
     * has to hold a component able to take children before addRowComponents is called for any row.
     */
    Object $VSA_list;
    /**
     * Read by position with the row number to supply the subtitle text; App Inventor list
     * positions start at 1, so row 2 takes the second entry, and every row number used must be a
     * valid position in this list.
     */
    Object $categories_list;
    /**
     * Prefix to which the row number is appended directly; the joined value is the single argument
     * of the Lit175 component's Lit176 call, whose result becomes the item list looped over at the
     * end of each row.
     */
    Object $code_items_sql;
    /**
     * Receiver of every component-type call in the builder: Lit14 takes a parent, a runtime class
     * name and a new id, Lit19 takes one id and returns the component used as a target, and Lit112
     * takes a component, a property name string and a value.
     */
    Object $dynamic_components;
    /**
     * Kawa handle for addRowComponents: selector 2 is what apply1 and match1 test for, and the
     * numArgs value 4097 is Kawa's packed form 0x1001, a minimum and maximum of one argument each,
     * matching the single row number.
     */
    final ModuleMethod lambda$Fn11 = new ModuleMethod(this, 2, null, 4097);

    // Builds the container, index and subtitle components of one row, then loads its items.
    Object addRowComponents(Object number) throws Throwable {
        // Closure frame shared with the per-item lambda used at the end: $number carries the row
        // number and staticLink points back to this frame, so the lambda can read both the number
        // and these fields; both are stored before any other work so they are in place when the
        // loop starts.
        Screen1$frame0$1frame1 closureEnv = new Screen1$frame0$1frame1();
        closureEnv.staticLink = this;
        closureEnv.$number = number;
        // Two locals because many steps nest one component-type call inside another: one read of
        // $dynamic_components serves as the outer receiver and a separate read serves the inner
        // Lit19 lookup of the parent or target.
        Object components;
        Object lookupComponents;

        // Every step rereads $dynamic_components and repeats the unbound test rather than keeping
        // one checked copy; if it holds a Package value, signalRuntimeError is raised with the
        // display form of Lit12 and the kind Unbound Variable, and whatever that call returns
        // would be used in place of the field.
        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // Same unbound test for $VSA_list, reported under the display form of Lit15, because its
        // value is the parent argument of the first creation call.
        Object vsaList = this.$VSA_list;
        if (vsaList instanceof Package) {
            vsaList = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit15), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // Ids are joined with the string-append primitive, so row number 3 gives container_3, and
        // the inline test on $number repeats in every expression below with Lit16 as the reported
        // name. Here a HorizontalArrangement with that id is put inside $VSA_list; every later
        // step reaches this row's pieces through ids of this form, so this step has to come first.
        runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit14,
                LList.list3(vsaList, "com.google.appinventor.components.runtime.HorizontalArrangement",
                runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("container_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit17, "join")), Screen1.Lit18);

        // The outer receiver and the inner lookup below each get their own read and test of the
        // field; both reads happen before the nested Lit19 lookup runs.
        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        lookupComponents = this.$dynamic_components;
        if (lookupComponents instanceof Package) {
            lookupComponents = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // The parent is container_N, found by id, and the new VerticalArrangement's id is the bare
        // row number with no prefix. For row 3 it is a child of container_3 with id 3; later steps
        // look it up by passing $number alone, and it becomes the parent of subtitle_N.
        runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit14,
                LList.list3(runtime.callComponentTypeMethod(lookupComponents, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("container_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit20, "join")), Screen1.Lit21),
                "com.google.appinventor.components.runtime.VerticalArrangement",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit22);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        lookupComponents = this.$dynamic_components;
        if (lookupComponents instanceof Package) {
            lookupComponents = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // VaIndex_N is a second VerticalArrangement inside container_N, next to the bare-number
        // one; it has to exist before number_N and line_N, which are both placed inside it.
        runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit14,
                LList.list3(runtime.callComponentTypeMethod(lookupComponents, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("container_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit23, "join")), Screen1.Lit24),
                "com.google.appinventor.components.runtime.VerticalArrangement",
                runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("VaIndex_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit25, "join")), Screen1.Lit26);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        lookupComponents = this.$dynamic_components;
        if (lookupComponents instanceof Package) {
            lookupComponents = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // number_N goes inside VaIndex_N, found by id, so the previous step must already have run;
        // number_N is later the parent of the index_N label.
        runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit14,
                LList.list3(runtime.callComponentTypeMethod(lookupComponents, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("VaIndex_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit27, "join")), Screen1.Lit28),
                "com.google.appinventor.components.runtime.VerticalArrangement",
                runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("number_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit29, "join")), Screen1.Lit30);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        lookupComponents = this.$dynamic_components;
        if (lookupComponents instanceof Package) {
            lookupComponents = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // line_N is the other VerticalArrangement inside VaIndex_N; for row 3 the tree now has
        // container_3 holding 3 and VaIndex_3, with number_3 and line_3 under VaIndex_3.
        runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit14,
                LList.list3(runtime.callComponentTypeMethod(lookupComponents, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("VaIndex_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit31, "join")), Screen1.Lit32),
                "com.google.appinventor.components.runtime.VerticalArrangement",
                runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("line_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit33, "join")), Screen1.Lit34);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // Every property setter from here names a component type: Lit37 for each
        // VerticalArrangement id (line_N, VaIndex_N, number_N and the bare number), Lit105 for the
        // labels and Lit72 for container_N, matching the class each was made with. line_N takes
        // Lit38 with Lit39, while container_N, the bare-number arrangement and subtitle_N take
        // Lit38 with Lit44.
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("line_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit35, "join")), Screen1.Lit36), Screen1.Lit37,
                Screen1.Lit38, Screen1.Lit39, Screen1.Lit40);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // VaIndex_N and line_N both get Lit43 set to Lit44, while number_N gets Lit43 with Lit91
        // instead, so the two pairs are not interchangeable between these arrangements.
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("VaIndex_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit41, "join")), Screen1.Lit42), Screen1.Lit37,
                Screen1.Lit43, Screen1.Lit44, Screen1.Lit40);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // Lit47 takes a HorizontalAlignment value; VaIndex_N and number_N are the two components
        // in the row given Lit47 with HorizontalAlignment.Center.
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("VaIndex_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit45, "join")), Screen1.Lit46), Screen1.Lit37,
                Screen1.Lit47, HorizontalAlignment.Center, Screen1.Lit40);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // Same Lit43 and Lit44 pair as VaIndex_N, applied to line_N after its Lit38 setting; like
        // every setter here, it depends on line_N having been created above.
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("line_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit48, "join")), Screen1.Lit49), Screen1.Lit37,
                Screen1.Lit43, Screen1.Lit44, Screen1.Lit40);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // Lit50's Lit51 gets three arguments: line_N, a two-element list built by make-yail-list,
        // and Lit59. The list holds the Lit54 Lit55 result for the string "#cbb2fe" and Lit57. The
        // same three-argument shape recurs for number_N (with Lit82 as the last argument), the
        // bare-number arrangement and subtitle_N, each with two strings passed through Lit55.
        runtime.callComponentMethod(Screen1.Lit50, Screen1.Lit51,
                LList.list3(runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("line_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit52, "join")), Screen1.Lit53),
                runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                LList.list2(runtime.callComponentMethod(Screen1.Lit54, Screen1.Lit55, LList.list1("#cbb2fe"),
                Screen1.Lit56), Screen1.Lit57), Screen1.Lit58, "make a list"), Screen1.Lit59), Screen1.Lit60);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // Lit61 is called on three components of the row: line_N with Lit64 here, the bare-number
        // arrangement with Lit127, and subtitle_N with the string "9,9,0,0".
        runtime.callComponentMethod(Screen1.Lit50, Screen1.Lit61,
                LList.list2(runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("line_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit62, "join")), Screen1.Lit63), Screen1.Lit64),
                Screen1.Lit65);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // Lit66 takes line_N and a string of four comma-separated numbers; the same method later
        // gets Lit39 for container_N and the bare-number arrangement, and a string with negative
        // parts for subtitle_N.
        runtime.callComponentMethod(Screen1.Lit50, Screen1.Lit66,
                LList.list2(runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("line_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit67, "join")), Screen1.Lit68), "0,4,0,0"),
                Screen1.Lit69);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // The only setter aimed at container_N, and so the only one using type Lit72; apart from
        // the Lit66 call that follows, container_N is otherwise used only as the parent in
        // lookups.
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("container_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit70, "join")), Screen1.Lit71), Screen1.Lit72,
                Screen1.Lit38, Screen1.Lit44, Screen1.Lit40);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // container_N gets Lit66 with the same Lit39 value that the bare-number arrangement
        // receives later, so the container and that child share this setting.
        runtime.callComponentMethod(Screen1.Lit50, Screen1.Lit66,
                LList.list2(runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("container_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit73, "join")), Screen1.Lit74), Screen1.Lit39),
                Screen1.Lit75);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // Finds the bare-number arrangement by passing $number itself to Lit19; for row 3 this is
        // the component with id 3, not container_3, so the lookup value must match the value given
        // as id when it was created. It takes the same Lit38 and Lit44 pair as container_N.
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit19,
                LList.list1(closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit76), Screen1.Lit37, Screen1.Lit38, Screen1.Lit44,
                Screen1.Lit40);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // number_N gets the two-element list from "#4a4e69" and "#3d5a8f", each passed through
        // Lit54's Lit55, and, unlike the other Lit51 calls in the row, Lit82 as the third argument
        // instead of Lit59.
        runtime.callComponentMethod(Screen1.Lit50, Screen1.Lit51,
                LList.list3(runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("number_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit77, "join")), Screen1.Lit78),
                runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                LList.list2(runtime.callComponentMethod(Screen1.Lit54, Screen1.Lit55, LList.list1("#4a4e69"),
                Screen1.Lit79),
                runtime.callComponentMethod(Screen1.Lit54, Screen1.Lit55, LList.list1("#3d5a8f"), Screen1.Lit80)),
                Screen1.Lit81, "make a list"), Screen1.Lit82), Screen1.Lit83);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // The second argument to Lit84 is Lit50's Lit87 property, read with getProperty$1 when
        // this step runs. Lit84 is called on number_N only, and nowhere else in this method.
        runtime.callComponentMethod(Screen1.Lit50, Screen1.Lit84,
                LList.list2(runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("number_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit85, "join")), Screen1.Lit86),
                runtime.getProperty$1(Screen1.Lit50, Screen1.Lit87)), Screen1.Lit88);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // number_N takes Lit38 and then Lit43, both with Lit91, where the other arrangements use
        // Lit39 or Lit44 for those properties.
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("number_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit89, "join")), Screen1.Lit90), Screen1.Lit37,
                Screen1.Lit38, Screen1.Lit91, Screen1.Lit40);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // Second of the two Lit91 settings on number_N; these are the only places Lit91 appears in
        // the row.
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("number_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit92, "join")), Screen1.Lit93), Screen1.Lit37,
                Screen1.Lit43, Screen1.Lit91, Screen1.Lit40);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // Same Lit47 with HorizontalAlignment.Center setting that VaIndex_N got, now on number_N,
        // which holds the index_N label.
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("number_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit94, "join")), Screen1.Lit95), Screen1.Lit37,
                Screen1.Lit47, HorizontalAlignment.Center, Screen1.Lit40);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // Lit98 is set only here, with VerticalAlignment.Center, so number_N is the one component
        // that gets both a horizontal and a vertical centre setting.
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("number_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit96, "join")), Screen1.Lit97), Screen1.Lit37,
                Screen1.Lit98, VerticalAlignment.Center, Screen1.Lit40);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        lookupComponents = this.$dynamic_components;
        if (lookupComponents instanceof Package) {
            lookupComponents = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // index_N is a Label placed inside number_N, found by id, so it depends on number_N having
        // been made inside VaIndex_N earlier.
        runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit14,
                LList.list3(runtime.callComponentTypeMethod(lookupComponents, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("number_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit99, "join")), Screen1.Lit100),
                "com.google.appinventor.components.runtime.Label",
                runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("index_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit101, "join")), Screen1.Lit102);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // Sets Lit106 of index_N, under type Lit105, to the row number itself; subtitle_N later
        // gets the same property from $categories_list, so for row 3 index_N holds 3 while
        // subtitle_3 holds the third category.
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("index_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit103, "join")), Screen1.Lit104), Screen1.Lit105,
                Screen1.Lit106,
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number, Screen1.Lit107);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // index_N and subtitle_N both get Lit110 set to Lit111; these two labels are the only
        // components given this pair.
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("index_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit108, "join")), Screen1.Lit109), Screen1.Lit105,
                Screen1.Lit110, Screen1.Lit111, Screen1.Lit40);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        lookupComponents = this.$dynamic_components;
        if (lookupComponents instanceof Package) {
            lookupComponents = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // Unlike the typed setters, Lit112 takes the property name as a plain string; index_N gets
        // FontTypeface set to the file name "Cairo_Regular.ttf", which subtitle_N also receives at
        // the end.
        runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit112,
                LList.list3(runtime.callComponentTypeMethod(lookupComponents, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("index_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit113, "join")), Screen1.Lit114), "FontTypeface",
                "Cairo_Regular.ttf"), Screen1.Lit115);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        lookupComponents = this.$dynamic_components;
        if (lookupComponents instanceof Package) {
            lookupComponents = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // FontBold is set to Boolean.TRUE through the same by-name call; index_N and subtitle_N
        // are the two bold labels in the row.
        runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit112,
                LList.list3(runtime.callComponentTypeMethod(lookupComponents, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("index_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit116, "join")), Screen1.Lit117), "FontBold",
                Boolean.TRUE), Screen1.Lit118);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // The bare-number arrangement is again found by $number alone and gets Lit66 with Lit39,
        // the same value given to container_N.
        runtime.callComponentMethod(Screen1.Lit50, Screen1.Lit66,
                LList.list2(runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit19,
                LList.list1(closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit119), Screen1.Lit39), Screen1.Lit120);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // The bare-number arrangement gets the two-element list from "#fbe7f4" and "#f6ede8" with
        // Lit59 as the third argument, the same shape used for line_N and subtitle_N.
        runtime.callComponentMethod(Screen1.Lit50, Screen1.Lit51,
                LList.list3(runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit19,
                LList.list1(closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit121),
                runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                LList.list2(runtime.callComponentMethod(Screen1.Lit54, Screen1.Lit55, LList.list1("#fbe7f4"),
                Screen1.Lit122),
                runtime.callComponentMethod(Screen1.Lit54, Screen1.Lit55, LList.list1("#f6ede8"), Screen1.Lit123)),
                Screen1.Lit124, "make a list"), Screen1.Lit59), Screen1.Lit125);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // Lit61 with Lit127 goes to the bare-number arrangement only; line_N received Lit64 for
        // the same method.
        runtime.callComponentMethod(Screen1.Lit50, Screen1.Lit61,
                LList.list2(runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit19,
                LList.list1(closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit126), Screen1.Lit127), Screen1.Lit128);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // Lit129 is called only here in the row, on the bare-number arrangement with Lit131 as its
        // value.
        runtime.callComponentMethod(Screen1.Lit50, Screen1.Lit129,
                LList.list2(runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit19,
                LList.list1(closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit130), Screen1.Lit131), Screen1.Lit132);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        lookupComponents = this.$dynamic_components;
        if (lookupComponents instanceof Package) {
            lookupComponents = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // subtitle_N is a Label inside the bare-number arrangement, so the row's two labels sit on
        // different branches: index_N under container_N, VaIndex_N and number_N, and subtitle_N
        // under container_N and the bare-number child.
        runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit14,
                LList.list3(runtime.callComponentTypeMethod(lookupComponents, Screen1.Lit13, Screen1.Lit19,
                LList.list1(closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit133),
                "com.google.appinventor.components.runtime.Label",
                runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("subtitle_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit134, "join")), Screen1.Lit135);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // subtitle_N is looked up before $categories_list is read and tested, so if the list is
        // unbound the error comes after the label has already been created and found.
        Object subtitleLabel = runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("subtitle_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit136, "join")), Screen1.Lit137);
        // The unbound case for the list is reported under the display form of Lit138.
        Object categoriesList = this.$categories_list;
        if (categoriesList instanceof Package) {
            categoriesList = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit138), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // yail-list-get-item reads $categories_list at the position given by the row number;
        // positions start at 1, so row 2 sets the second entry as subtitle_N's Lit106 value, and
        // the number has to lie between 1 and the list length.
        runtime.setAndCoercePropertyAndCheck$Ex(subtitleLabel, Screen1.Lit105, Screen1.Lit106,
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                LList.list2(categoriesList,
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit139, "select list item"), Screen1.Lit107);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // subtitle_N takes the Lit38 and Lit44 pair that container_N and the bare-number
        // arrangement also receive, but under the label type Lit105.
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("subtitle_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit140, "join")), Screen1.Lit141), Screen1.Lit105,
                Screen1.Lit38, Screen1.Lit44, Screen1.Lit40);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // Same Lit110 and Lit111 pair that index_N received, so both labels of the row share this
        // setting.
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("subtitle_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit142, "join")), Screen1.Lit143), Screen1.Lit105,
                Screen1.Lit110, Screen1.Lit111, Screen1.Lit40);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        lookupComponents = this.$dynamic_components;
        if (lookupComponents instanceof Package) {
            lookupComponents = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // subtitle_N gets FontBold set to Boolean.TRUE through the by-name Lit112 call, matching
        // index_N.
        runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit112,
                LList.list3(runtime.callComponentTypeMethod(lookupComponents, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("subtitle_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit144, "join")), Screen1.Lit145), "FontBold",
                Boolean.TRUE), Screen1.Lit146);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // Lit149 with Lit150 is set only on subtitle_N; index_N gets no counterpart.
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("subtitle_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit147, "join")), Screen1.Lit148), Screen1.Lit105,
                Screen1.Lit149, Screen1.Lit150, Screen1.Lit40);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // subtitle_N gets the two-element list from "#2374e1" and "#A0C0EB" with Lit59 as the
        // third argument, the last of the four Lit51 calls in the row.
        runtime.callComponentMethod(Screen1.Lit50, Screen1.Lit51,
                LList.list3(runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("subtitle_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit151, "join")), Screen1.Lit152),
                runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                LList.list2(runtime.callComponentMethod(Screen1.Lit54, Screen1.Lit55, LList.list1("#2374e1"),
                Screen1.Lit153),
                runtime.callComponentMethod(Screen1.Lit54, Screen1.Lit55, LList.list1("#A0C0EB"), Screen1.Lit154)),
                Screen1.Lit155, "make a list"), Screen1.Lit59), Screen1.Lit156);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // subtitle_N gets Lit61 with a four-part comma-separated string, where line_N and the
        // bare-number arrangement took literal values for the same method.
        runtime.callComponentMethod(Screen1.Lit50, Screen1.Lit61,
                LList.list2(runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("subtitle_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit157, "join")), Screen1.Lit158), "9,9,0,0"),
                Screen1.Lit159);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // Lit160 is called only here, on subtitle_N, with another four-part comma-separated
        // string.
        runtime.callComponentMethod(Screen1.Lit50, Screen1.Lit160,
                LList.list2(runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("subtitle_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit161, "join")), Screen1.Lit162), "0,8,0,8"),
                Screen1.Lit163);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // The Lit66 value for subtitle_N has negative parts, unlike the "0,4,0,0" given to line_N
        // and the Lit39 given to container_N and the bare-number arrangement.
        runtime.callComponentMethod(Screen1.Lit50, Screen1.Lit66,
                LList.list2(runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("subtitle_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit164, "join")), Screen1.Lit165),
                "-0.5,-0.5,-0.5,0"), Screen1.Lit166);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        lookupComponents = this.$dynamic_components;
        if (lookupComponents instanceof Package) {
            lookupComponents = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // TextAlignment is set by name to Lit169, the same value that the final loop uses as both
        // its start and its step.
        runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit112,
                LList.list3(runtime.callComponentTypeMethod(lookupComponents, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("subtitle_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit167, "join")), Screen1.Lit168), "TextAlignment",
                Screen1.Lit169), Screen1.Lit170);

        components = this.$dynamic_components;
        if (components instanceof Package) {
            components = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        lookupComponents = this.$dynamic_components;
        if (lookupComponents instanceof Package) {
            lookupComponents = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // Last styling step: subtitle_N gets the same "Cairo_Regular.ttf" FontTypeface as index_N;
        // after this every component of the row exists and has been styled.
        runtime.callComponentTypeMethod(components, Screen1.Lit13, Screen1.Lit112,
                LList.list3(runtime.callComponentTypeMethod(lookupComponents, Screen1.Lit13, Screen1.Lit19,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("subtitle_",
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit171, "join")), Screen1.Lit172), "FontTypeface",
                "Cairo_Regular.ttf"), Screen1.Lit173);

        // $code_items_sql is tested before the join, and its unbound case is reported under the
        // display form of Lit177.
        Object codeItemsSql = this.$code_items_sql;
        if (codeItemsSql instanceof Package) {
            codeItemsSql = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Screen1.Lit177), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // The number is appended with no separator, so for row 3 the argument is the
        // $code_items_sql prefix followed directly by 3. The list returned by Lit175's Lit176 is
        // put into the form environment as the global Lit174, and the loop below reads it back by
        // that name straight away.
        runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit174,
                runtime.callComponentMethod(Screen1.Lit175, Screen1.Lit176,
                LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2(codeItemsSql,
                closureEnv.$number instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"),
                "Unbound Variable") : closureEnv.$number), Screen1.Lit178, "join")), Screen1.Lit179));
        // yailForRange calls closureEnv.lambda$Fn12 for each index from Lit169 up to the length of
        // the Lit174 list, stepping by Lit169. The lookup falls back to the runtime's null value
        // if Lit174 is absent. The lambda reaches $number and this frame through closureEnv, and
        // whatever yailForRange returns becomes the method's result.
        return runtime.yailForRange(closureEnv.lambda$Fn12, Screen1.Lit169,
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength,
                LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit174,
                runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit229, "length of list"), Screen1.Lit169);
    }

    /**
     * Kawa's one-argument entry point: selector 2 is lambda$Fn11 and runs addRowComponents with
     * the given value as the row number, and any other selector goes to ModuleBody's apply1.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object value) throws Throwable {
        return moduleMethod.selector == 2 ? addRowComponents(value) : super.apply1(moduleMethod, value);
    }

    /**
     * Match step of Kawa's calling protocol for one argument; only selector 2 is handled here.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object value, CallContext callContext) {
        if (moduleMethod.selector != 2) {
            return super.match1(moduleMethod, value, callContext);
        }
        // A match stores the argument and the procedure in the CallContext, sets pc to 1 to mark a
        // one-argument call, and returns 0 to report success; the call then proceeds through
        // apply1 with the stored value.
        callContext.value1 = value;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
