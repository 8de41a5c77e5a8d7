// Stand-in for Kawa's Procedure (gnu.mapping): something that can be applied to arguments.
package gnu.mapping;

public abstract class Procedure {
    public abstract Object apply1(Object arg1) throws Throwable;

    public abstract Object applyN(Object[] args) throws Throwable;
}
