package games.internal;

import c.d.b.b.c.m.n.e_2;
import c.d.b.b.c.m.n.w;
import c.d.b.b.c.o.b_2;

import com.google.android.gms.common.api.Status;

/**
 * Wrapper that forwards results of {@link e_2} to a
 * {@link b_2.e_2}.
 */
public final class StatusCallbackAdapter implements e_2 {

  public final b_2.e_2 resultCallback;

  public StatusCallbackAdapter(b_2.e_2 m_callback) {
    resultCallback = m_callback;
  }

  @Override
  public void a(Object m_result) {
    // A result that is not a Status, or a resultCallback that is not a w, throws
    // ClassCastException.
    onStatus((Status) m_result);
  }

  private void onStatus(Status result) {
    ((w) resultCallback).a();
  }
}
