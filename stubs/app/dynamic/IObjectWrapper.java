// Stand-in for the Play services SDK's IObjectWrapper: only what the first commit's copies call (an object behind a binder).
package app.dynamic;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
}
