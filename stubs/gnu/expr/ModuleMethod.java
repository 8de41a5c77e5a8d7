// Stand-in for Kawa's ModuleMethod (gnu.expr): a procedure that a module body implements under a
// selector number. Applying it asks the module to match the arguments (matchN), then runs the
// module's apply method (applyN) with what the match left in the call context.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    public final int selector;
    /** The name shown in errors; may be null. */
    final Object name;
    /** Kawa's arity code: the minimum count in the low 12 bits, the maximum above (-1: any). */
    final int numArgs;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    @Override
    public Object apply1(Object arg1) throws Throwable {
        CallContext ctx = new CallContext();
        if (module.match1(this, arg1, ctx) != 0) {
            throw wrongArguments(1);
        }
        return module.apply1(this, ctx.value1);
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        CallContext ctx = new CallContext();
        if (module.matchN(this, args, ctx) != 0) {
            throw wrongArguments(args.length);
        }
        return module.applyN(this, ctx.values);
    }

    private IllegalArgumentException wrongArguments(int count) {
        return new IllegalArgumentException("Procedure " + (name != null ? name : "#" + selector)
                + " does not take " + count + " argument(s)");
    }
}
