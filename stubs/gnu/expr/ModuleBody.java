// Stand-in for Kawa's ModuleBody (gnu.expr): the compiled body of a module or closure. Its
// ModuleMethods are applied through matchN/applyN here, which a subclass overrides for its own
// selectors; a selector it does not know comes back to these methods and is refused.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
    /** What a match method returns when the module has no such method for those arguments. */
    public static final int NO_MATCH = -1;

    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        return NO_MATCH;
    }

    public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
        return NO_MATCH;
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        throw new IllegalArgumentException("No method with selector " + method.selector + " for one argument");
    }

    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        throw new IllegalArgumentException("No method with selector " + method.selector + " for "
                + args.length + " arguments");
    }
}
