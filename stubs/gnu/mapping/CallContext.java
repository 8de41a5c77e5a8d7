// Stand-in for Kawa's CallContext (gnu.mapping): where a module's match methods leave the
// procedure and the arguments of a call that its apply methods then run.
package gnu.mapping;

public class CallContext {
    public Procedure proc;
    /** Which apply form runs: 1 for one argument, 5 for an argument array. */
    public int pc;
    public Object value1;
    public Object[] values;
}
