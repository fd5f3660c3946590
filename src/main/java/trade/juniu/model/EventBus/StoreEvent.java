/*
 * Carries a store logo and a store name as public final strings fixed at construction.
 */
package trade.juniu.model.EventBus;

public class StoreEvent {

	public StoreEvent(final String storeLogo, final String storeName) {
		mStoreLogo = storeLogo;
		mStoreName = storeName;
	}

	public final String mStoreLogo;
	public final String mStoreName;

}
