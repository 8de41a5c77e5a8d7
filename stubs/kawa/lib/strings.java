// Stand-in for Kawa's kawa.lib.strings: the string procedures the blocks use, as a module whose
// string-append procedure is a ModuleMethod applied through this module's matchN/applyN.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;

public class strings extends ModuleBody {
    public static final strings $instance = new strings();
    /** (string-append text ...): any number of texts joined. */
    public static final ModuleMethod string$Mnappend = new ModuleMethod($instance, 1, "string-append", -4096);

    /** The texts joined in order. */
    public static CharSequence stringAppend(Object... texts) {
        StringBuilder joined = new StringBuilder();
        for (Object text : texts) {
            joined.append((CharSequence) text);
        }
        // This gives a String that cannot be changed, while Kawa's string-append gives a new
        // mutable string.
        return joined.toString();
    }

    @Override
    public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
        if (proc.selector != 1) {
            return super.matchN(proc, args, ctx);
        }
        for (Object arg : args) {
            if (!(arg instanceof CharSequence)) {
                return NO_MATCH;
            }
        }
        ctx.values = args;
        ctx.proc = proc;
        ctx.pc = 5;
        return 0;
    }

    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        return method.selector == 1 ? stringAppend(args) : super.applyN(method, args);
    }
}
