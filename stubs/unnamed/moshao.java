// Stand-in for the start-up toast library: shows a short toast with the app's label.
package unnamed;

import android.content.Context;
import android.widget.Toast;

public class moshao {
	public static void toast(Context context) {
		Toast.makeText(context, context.getApplicationInfo().loadLabel(context.getPackageManager()), Toast.LENGTH_SHORT).show();
	}
}
