/*
 * Holds a Store reference on top of BaseHolder2 and adds no behavior of its own.
 */
package unnamed;

public final class StateHolder8 extends BaseHolder2{
	
	public final Store store;
	
	public StateHolder8(final Store store){
		this.store = store;
	}
	
}
