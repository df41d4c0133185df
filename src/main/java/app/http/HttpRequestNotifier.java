/*
 * Captures one HTTP request's url, params, upload file, tag and result so the observer mechanism
 * can replay it to each listener through CMHttp.deliverResult.
 */
package app.http;

import cm.lib.core.im.CMHttp;
import cm.lib.core.im.CMHttpResult;
import cm.lib.core.in.ICMHttpFile;
import cm.lib.core.in.ICMHttpListener;
import cm.lib.core.in.ICMObserver;

import java.util.Map;

public final class HttpRequestNotifier implements ICMObserver.ICMNotifyListener {
  public final String url;
  public final Map params;
  public final ICMHttpFile file;
  public final Object tag;
  public final CMHttpResult result;
  public HttpRequestNotifier(String url, Map params, ICMHttpFile file, Object tag, CMHttpResult result) {
    this.url = url;
    this.params = params;
    this.file = file;
    this.tag = tag;
    this.result = result;
  }
  @Override
  public final void notify(Object listener) {
    // Each listener this is applied to must be an ICMHttpListener, or the cast throws
    // ClassCastException.
    CMHttp.deliverResult(this.url, this.params, this.file, this.tag, this.result, (ICMHttpListener)listener);
  }
}
