package games.internal;

import c.d.b.b.b.a_2;
import c.d.b.b.c.m.n.e_2;
import app.games.internal.GamesClientImpl;

import com.google.android.gms.common.api.Status;

/**
 * A {@link GamesClientImpl.a_2} which calls the wrapped callback with a Status, using
 * {@link a_2#z1(int)} to generate the Status.
 */
public final class StatusCallback extends GamesClientImpl.a_2<Status> {

  public StatusCallback(e_2 m_callback) {
    super(m_callback);
  }

  /**
   * Delivers a status with code 0.
   */
  @Override
  public void onComplete() {
    // Completion carries no result of its own, so the wrapped callback gets a status with code 0.
    Status status = a_2.z1(0);
    a.a(status);
  }
}
