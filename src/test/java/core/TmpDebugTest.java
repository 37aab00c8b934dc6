package core;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import billing.ApiPaths;
@RunWith(RobolectricTestRunner.class)
public class TmpDebugTest {
  @After public void t() { Host.stop(); }
  @Test public void x() throws Exception {
    long t0=System.currentTimeMillis();
    com.unity3d.player.UnityPlayerActivity a = Host.start();
    System.err.println("DBG started " + (System.currentTimeMillis()-t0));
    Host.call(a, "PlaceOrder", "Gem_Pack", "A1");
    Host.settle(); Host.settle();
    System.err.println("DBG shop=" + Host.server.hits(ApiPaths.shopItemsPath) + " pay=" + Host.server.hits(ApiPaths.paymentParamsPath) + " login=" + Host.server.hits(ApiPaths.loginPath)+ " msgs=" + Host.sent("SetIsFailPaying") + " orders=" + Host.server.orders().size());
  }
}
