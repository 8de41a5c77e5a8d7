/*
 * Hands component class names (HorizontalArrangement, Label, Image) to the enclosing frame's
 * $dynamic_components object, each with a parent and a generated name, then looks each generated
 * name up again to set properties and call methods on the result. Every name joins a prefix, the
 * captured $number, "_" and the single argument of lambda17, so all steps of one call agree on the
 * same three names. The class is a Kawa ModuleBody: lambda$Fn16 carries selector 3, and apply1 and
 * match1 route that selector to lambda17 with its one argument. Shared state is limited to the
 * $number field and staticLink, which supplies $dynamic_components and $LabelClick.
 */
package com.belmevia.iovi_prs.Islamic_1Bac;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;

import kawa.lib.strings;

/**
 * Every step re-reads its inputs from fields and checks them again, so a value that becomes
 * unbound between steps is caught at the step that reads it rather than at the start.
 */
public class Screen1$frame2$1frame3 extends ModuleBody {
   /**
    * Captured value forming the first number of every generated name. It is re-read before each
    * use, and a Package value is treated as unbound and reported with the variable shown from
    * Screen1.Lit16.
    */
   Object $number;
   /**
    * Enclosing frame that supplies $dynamic_components and $LabelClick. It has to be set before
    * lambda17 runs, since every step dereferences it, and a null here throws NullPointerException
    * on first access.
    */
   Screen1$frame2 staticLink;
   /**
    * Callable handle for lambda17. Its selector 3 is the value apply1 and match1 test, so changing
    * it here without changing those tests would send calls to the ModuleBody defaults.
    */
   final ModuleMethod lambda$Fn16 = new ModuleMethod(this, 3, null, 4097);

   // Builds one course row: a horizontal arrangement holding a pdf icon and a clickable label.
   // Every variable read first checks that it is bound and signals "Unbound Variable" otherwise.
   Object lambda17(Object innerNumber) throws Throwable {
      // innerValue and innerNumber are the same object, so steps that pass either one build
      // identical name strings.
      Object innerValue = innerNumber;
      // A $dynamic_components value of type Package counts as unbound and goes to
      // signalRuntimeError with the "Unbound Variable" kind, naming the variable from
      // Screen1.Lit12. The same check is repeated wherever the field is read.
      Object components = this.staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$dynamic_components;
      SimpleSymbol componentType = Screen1.Lit13;
      SimpleSymbol typeMethod = Screen1.Lit14;
      Object lookupComponents = this.staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$dynamic_components;
      SimpleSymbol lookupType = Screen1.Lit13;
      SimpleSymbol lookupMethod = Screen1.Lit19;
      Object outerNumber = this.$number;
      // The parent passed for the new arrangement comes from calling Lit19 with the bare $number
      // value, not with a joined name. With $number 2 the argument list is just (2).
      Object parent = runtime.callComponentTypeMethod(lookupComponents, lookupType, lookupMethod, LList.list1(outerNumber instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : outerNumber), Screen1.Lit356);
      ModuleMethod append = strings.string$Mnappend;
      outerNumber = this.$number;
      // The arrangement's name is built by string-append through callYailPrimitive. Example:
      // $number 2 and argument 3 give "HA_course_2_3". The label and image of the same row become
      // "course_2_3" and "imgFolder_2_3".
      runtime.callComponentTypeMethod(components, componentType, typeMethod, LList.list3(parent, "com.google.appinventor.components.runtime.HorizontalArrangement", runtime.callYailPrimitive(append, LList.list4("HA_course_", outerNumber instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : outerNumber, "_", innerNumber instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : innerValue), Screen1.Lit357, "join")), Screen1.Lit358);

      lookupComponents = this.staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$dynamic_components;
      lookupType = Screen1.Lit13;
      lookupMethod = Screen1.Lit19;
      append = strings.string$Mnappend;
      outerNumber = this.$number;
      // Resolves "HA_course_<n>_<i>" again and applies setAndCoercePropertyAndCheck with the
      // Lit38, Lit44 and Lit40 triple under Lit72. The label later receives the same triple under
      // Lit105.
      runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentTypeMethod(lookupComponents, lookupType, lookupMethod, LList.list1(runtime.callYailPrimitive(append, LList.list4("HA_course_", outerNumber instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : outerNumber, "_", innerNumber instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : innerValue), Screen1.Lit359, "join")), Screen1.Lit360), Screen1.Lit72, Screen1.Lit38, Screen1.Lit44, Screen1.Lit40);

      components = this.staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$dynamic_components;
      componentType = Screen1.Lit13;
      typeMethod = Screen1.Lit14;
      lookupComponents = this.staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$dynamic_components;
      lookupType = Screen1.Lit13;
      lookupMethod = Screen1.Lit19;
      append = strings.string$Mnappend;
      outerNumber = this.$number;
      // These if statements do the same check as the inline ternaries used elsewhere. The $number
      // check runs before the argument check, so an unbound $number is the one reported first.
      if (outerNumber instanceof Package) {
         outerNumber = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable");
      }

      // Holds the checked argument for the parent lookup below. It is assigned again before the
      // Image's parent lookup.
      Object innerChecked;
      if (innerNumber instanceof Package) {
         innerChecked = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable");
      } else {
         innerChecked = innerValue;
      }

      // The arrangement named just above is resolved here and used as the Label's parent. It
      // therefore has to be in place before this lookup runs.
      parent = runtime.callComponentTypeMethod(lookupComponents, lookupType, lookupMethod, LList.list1(runtime.callYailPrimitive(append, LList.list4("HA_course_", outerNumber, "_", innerChecked), Screen1.Lit361, "join")), Screen1.Lit362);
      append = strings.string$Mnappend;
      outerNumber = this.$number;
      // Label named "course_<n>_<i>", for example "course_2_3". Every later label step finds the
      // label through this exact string, so the prefix must match in all of them.
      runtime.callComponentTypeMethod(components, componentType, typeMethod, LList.list3(parent, "com.google.appinventor.components.runtime.Label", runtime.callYailPrimitive(append, LList.list4("course_", outerNumber instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : outerNumber, "_", innerNumber instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : innerValue), Screen1.Lit363, "join")), Screen1.Lit364);

      components = this.staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$dynamic_components;
      componentType = Screen1.Lit13;
      typeMethod = Screen1.Lit14;
      lookupComponents = this.staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$dynamic_components;
      lookupType = Screen1.Lit13;
      lookupMethod = Screen1.Lit19;
      append = strings.string$Mnappend;
      outerNumber = this.$number;
      if (outerNumber instanceof Package) {
         outerNumber = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable");
      }

      if (innerNumber instanceof Package) {
         innerChecked = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable");
      } else {
         innerChecked = innerValue;
      }

      // Same parent lookup as for the Label, so the Image shares the arrangement with it. The
      // Label is handed over first.
      parent = runtime.callComponentTypeMethod(lookupComponents, lookupType, lookupMethod, LList.list1(runtime.callYailPrimitive(append, LList.list4("HA_course_", outerNumber, "_", innerChecked), Screen1.Lit365, "join")), Screen1.Lit366);
      append = strings.string$Mnappend;
      outerNumber = this.$number;
      // Image named "imgFolder_<n>_<i>", for example "imgFolder_2_3". The three image steps that
      // follow resolve it by this string.
      runtime.callComponentTypeMethod(components, componentType, typeMethod, LList.list3(parent, "com.google.appinventor.components.runtime.Image", runtime.callYailPrimitive(append, LList.list4("imgFolder_", outerNumber instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : outerNumber, "_", innerNumber instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : innerValue), Screen1.Lit367, "join")), Screen1.Lit368);

      components = this.staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$dynamic_components;
      componentType = Screen1.Lit13;
      typeMethod = Screen1.Lit112;
      lookupComponents = this.staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$dynamic_components;
      lookupType = Screen1.Lit13;
      lookupMethod = Screen1.Lit19;
      append = strings.string$Mnappend;
      outerNumber = this.$number;
      // Sets a property through method Lit112, naming the property as a plain string
      // ("TextAlignment") with value Lit196. The same form is used later for HTMLFormat and
      // FontTypeface.
      runtime.callComponentTypeMethod(components, componentType, typeMethod, LList.list3(runtime.callComponentTypeMethod(lookupComponents, lookupType, lookupMethod, LList.list1(runtime.callYailPrimitive(append, LList.list4("course_", outerNumber instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : outerNumber, "_", innerNumber instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : innerNumber), Screen1.Lit369, "join")), Screen1.Lit370), "TextAlignment", Screen1.Lit196), Screen1.Lit371);

      lookupComponents = this.staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$dynamic_components;
      lookupType = Screen1.Lit13;
      lookupMethod = Screen1.Lit19;
      append = strings.string$Mnappend;
      outerNumber = this.$number;
      outerNumber = outerNumber instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : outerNumber;
      // Gives the image the literal "pdf_icon.png" under Lit200/Lit201. The value is coerced as
      // Lit107, the same type used for the label's text.
      runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentTypeMethod(lookupComponents, lookupType, lookupMethod, LList.list1(runtime.callYailPrimitive(append, LList.list4("imgFolder_", outerNumber, "_", innerNumber instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : innerValue), Screen1.Lit372, "join")), Screen1.Lit373), Screen1.Lit200, Screen1.Lit201, "pdf_icon.png", Screen1.Lit107);

      lookupComponents = this.staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$dynamic_components;
      lookupType = Screen1.Lit13;
      lookupMethod = Screen1.Lit19;
      append = strings.string$Mnappend;
      outerNumber = this.$number;
      // Second property step on the same image, using Lit43 with value Lit204 and coercion type
      // Lit40.
      runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentTypeMethod(lookupComponents, lookupType, lookupMethod, LList.list1(runtime.callYailPrimitive(append, LList.list4("imgFolder_", outerNumber instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : outerNumber, "_", innerNumber instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : innerValue), Screen1.Lit374, "join")), Screen1.Lit375), Screen1.Lit200, Screen1.Lit43, Screen1.Lit204, Screen1.Lit40);

      SimpleSymbol componentName = Screen1.Lit50;
      SimpleSymbol componentMethod = Screen1.Lit160;
      lookupComponents = this.staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$dynamic_components;
      lookupType = Screen1.Lit13;
      lookupMethod = Screen1.Lit19;
      append = strings.string$Mnappend;
      outerNumber = this.$number;
      // Calls Lit160 on the component named by Lit50, passing the image and the literal "2,0,4,0".
      // The string goes through unchanged as four comma-separated numbers.
      runtime.callComponentMethod(componentName, componentMethod, LList.list2(runtime.callComponentTypeMethod(lookupComponents, lookupType, lookupMethod, LList.list1(runtime.callYailPrimitive(append, LList.list4("imgFolder_", outerNumber instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : outerNumber, "_", innerNumber instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : innerNumber), Screen1.Lit376, "join")), Screen1.Lit377), "2,0,4,0"), Screen1.Lit378);

      componentName = Screen1.Lit50;
      componentMethod = Screen1.Lit160;
      lookupComponents = this.staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$dynamic_components;
      lookupType = Screen1.Lit13;
      lookupMethod = Screen1.Lit19;
      append = strings.string$Mnappend;
      outerNumber = this.$number;
      // Same Lit160 call, now on the arrangement with "0,4,0,4". Its name is rebuilt with the
      // "HA_course_" prefix.
      runtime.callComponentMethod(componentName, componentMethod, LList.list2(runtime.callComponentTypeMethod(lookupComponents, lookupType, lookupMethod, LList.list1(runtime.callYailPrimitive(append, LList.list4("HA_course_", outerNumber instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : outerNumber, "_", innerNumber instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : innerNumber), Screen1.Lit379, "join")), Screen1.Lit380), "0,4,0,4"), Screen1.Lit381);

      components = this.staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$dynamic_components;
      componentType = Screen1.Lit13;
      typeMethod = Screen1.Lit112;
      lookupComponents = this.staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$dynamic_components;
      lookupType = Screen1.Lit13;
      lookupMethod = Screen1.Lit19;
      append = strings.string$Mnappend;
      outerNumber = this.$number;
      // Turns on HTMLFormat for the label before its text, which contains <u> tags, is assigned in
      // the next step.
      runtime.callComponentTypeMethod(components, componentType, typeMethod, LList.list3(runtime.callComponentTypeMethod(lookupComponents, lookupType, lookupMethod, LList.list1(runtime.callYailPrimitive(append, LList.list4("course_", outerNumber instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : outerNumber, "_", innerNumber instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : innerNumber), Screen1.Lit382, "join")), Screen1.Lit383), "HTMLFormat", Boolean.TRUE), Screen1.Lit384);

      lookupComponents = this.staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$dynamic_components;
      lookupType = Screen1.Lit13;
      lookupMethod = Screen1.Lit19;
      append = strings.string$Mnappend;
      outerNumber = this.$number;
      outerNumber = outerNumber instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : outerNumber;
      // The text comes from the global Lit174, fetched with the-null-value as fallback, via
      // "select list item" at the argument as index (App Inventor lists count from 1), wrapped in
      // "<u>" and "</u>". Example: argument 3 with third item "Lesson A" yields "<u>Lesson A</u>".
      runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentTypeMethod(lookupComponents, lookupType, lookupMethod, LList.list1(runtime.callYailPrimitive(append, LList.list4("course_", outerNumber, "_", innerNumber instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : innerValue), Screen1.Lit385, "join")), Screen1.Lit386), Screen1.Lit105, Screen1.Lit106, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("<u>", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit174, runtime.$Stthe$Mnnull$Mnvalue$St), innerNumber instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : innerValue), Screen1.Lit387, "select list item"), "</u>"), Screen1.Lit388, "join"), Screen1.Lit107);

      // $LabelClick gets the same unbound check, reported with the name from Screen1.Lit218,
      // before its method Lit220 is called below.
      Object labelClick = this.staticLink.$LabelClick instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit218), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$LabelClick;
      SimpleSymbol labelClickType = Screen1.Lit219;
      SimpleSymbol labelClickMethod = Screen1.Lit220;
      Boolean firstFlag = Boolean.TRUE;
      Boolean secondFlag = Boolean.TRUE;
      lookupComponents = this.staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$dynamic_components;
      lookupType = Screen1.Lit13;
      lookupMethod = Screen1.Lit19;
      append = strings.string$Mnappend;
      outerNumber = this.$number;
      // Passes two Boolean.TRUE values and the label resolved from "course_<n>_<i>" to Lit220 on
      // $LabelClick under type Lit219.
      runtime.callComponentTypeMethod(labelClick, labelClickType, labelClickMethod, LList.list3(firstFlag, secondFlag, runtime.callComponentTypeMethod(lookupComponents, lookupType, lookupMethod, LList.list1(runtime.callYailPrimitive(append, LList.list4("course_", outerNumber instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : outerNumber, "_", innerNumber instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : innerNumber), Screen1.Lit389, "join")), Screen1.Lit390)), Screen1.Lit391);

      lookupComponents = this.staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$dynamic_components;
      lookupType = Screen1.Lit13;
      lookupMethod = Screen1.Lit19;
      append = strings.string$Mnappend;
      outerNumber = this.$number;
      outerNumber = outerNumber instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : outerNumber;
      // Applies to the label the same Lit38, Lit44 and Lit40 triple the arrangement received, this
      // time under Lit105.
      runtime.setAndCoercePropertyAndCheck$Ex(runtime.callComponentTypeMethod(lookupComponents, lookupType, lookupMethod, LList.list1(runtime.callYailPrimitive(append, LList.list4("course_", outerNumber, "_", innerNumber instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : innerValue), Screen1.Lit392, "join")), Screen1.Lit393), Screen1.Lit105, Screen1.Lit38, Screen1.Lit44, Screen1.Lit40);

      components = this.staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$dynamic_components;
      componentType = Screen1.Lit13;
      typeMethod = Screen1.Lit112;
      lookupComponents = this.staticLink.$dynamic_components instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$dynamic_components;
      lookupType = Screen1.Lit13;
      lookupMethod = Screen1.Lit19;
      append = strings.string$Mnappend;
      outerNumber = this.$number;
      // Sets FontTypeface to "Cairo_Regular.ttf". Whatever this final call returns is lambda17's
      // result, which apply1 passes back to its caller.
      return runtime.callComponentTypeMethod(components, componentType, typeMethod, LList.list3(runtime.callComponentTypeMethod(lookupComponents, lookupType, lookupMethod, LList.list1(runtime.callYailPrimitive(append, LList.list4("course_", outerNumber instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : outerNumber, "_", innerNumber instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit181), " is not bound in the current context"), "Unbound Variable") : innerValue), Screen1.Lit394, "join")), Screen1.Lit395), "FontTypeface", "Cairo_Regular.ttf"), Screen1.Lit396);
   }

   @Override
   public Object apply1(ModuleMethod method, Object argument) throws Throwable {
      // Only selector 3 reaches lambda17. Any other selector is left to ModuleBody's apply1.
      return method.selector == 3 ? lambda17(argument) : super.apply1(method, argument);
   }

   @Override
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      if (proc.selector == 3) {
         // Stores the single argument and the procedure in the CallContext so the later apply step
         // can find them there.
         context.value1 = value1;
         context.proc = proc;
         // pc 1 records the one-argument form. Returning 0 reports that the argument was accepted.
         context.pc = 1;
         return 0;
      }
      // Selectors other than 3 are matched by ModuleBody's match1.
      return super.match1(proc, value1, context);
   }
}
