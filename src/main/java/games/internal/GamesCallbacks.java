/*
 * Declares the remote callbacks of the games client: each method may throw RemoteException and
 * delivers one of a DataHolder, a status code with a string, plain completion, or snapshot data.
 */
package games.internal;

import android.os.IInterface;
import android.os.RemoteException;

import c.d.b.b.d.a_2;

import com.google.android.gms.common.data.DataHolder;

/** Collection of callbacks used by Games Client. */
public interface GamesCallbacks extends IInterface {

  void onDataHolderLoaded(DataHolder dataHolder) throws RemoteException;

  void onStringResult(int statusCode, String value) throws RemoteException;

  void onComplete() throws RemoteException;

  void onSnapshotLoaded(
      DataHolder dataHolder,
      String buffers,
      a_2 snapshot,
      a_2 snapshotContents,
      a_2 shadow)
      throws RemoteException;

  void onSnapshotCommitted(DataHolder dataHolder, a_2 snapshot)
      throws RemoteException;
}
