// Stand-in for the China Mobile MM purchase SDK. It is a billing service and there is none here:
// every order is answered unpaid (BILL_FAIL). Only a test may put a paying subclass in s_instance.
package mm.purchasesdk;

import android.content.Context;
import android.util.Log;

public class Purchase {
	public static final int INIT_OK = 0;
	public static final int ORDER_OK = 0;
	public static final int BILL_CANCEL = 1;
	public static final int BILL_FAIL = 2;

	public interface OnPurchaseListener {
		void onInitFinish(int code);

		void onBillingFinish(int code, String paycode);
	}

	protected static Purchase s_instance = new Purchase();
	private String appId;
	private String appKey;

	public static Purchase getInstance() {
		return s_instance;
	}

	public void setAppInfo(String appId, String appKey) {
		this.appId = appId;
		this.appKey = appKey;
	}

	public void init(Context context, OnPurchaseListener listener) {
		Log.i("Purchase", "init " + appId + " " + appKey);
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		Log.i("Purchase", "order " + paycode + " unpaid");
		listener.onBillingFinish(BILL_FAIL, paycode);
	}
}
