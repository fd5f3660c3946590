/*
 * Carries an Android Context in a public final field that is set once in the constructor.
 */
package trade.juniu.model.EventBus;

import android.content.Context;

public class ContextEvent {

	public final Context mContext;

	public ContextEvent(final Context context) {
		mContext = context;
	}

}
