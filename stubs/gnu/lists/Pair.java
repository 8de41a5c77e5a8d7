// Stand-in for Kawa's Pair (gnu.lists): one cell of a linked list, its item and the rest.
package gnu.lists;

public class Pair extends LList {
    private final Object car;
    private final Object cdr;

    public Pair(Object car, Object cdr) {
        // Both fields are final here, while Kawa's Pair cells can be changed.
        this.car = car;
        this.cdr = cdr;
    }

    public Object getCar() {
        return car;
    }

    public Object getCdr() {
        return cdr;
    }
}
