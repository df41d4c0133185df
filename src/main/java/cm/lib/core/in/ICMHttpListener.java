/*
 * Callback for a finished HTTP request, with its inputs and result.
 */
package cm.lib.core.in;

import java.util.Map;

import cm.lib.core.im.CMHttpResult;

public interface ICMHttpListener {
    void onRequestComplete(String url, Map params, ICMHttpFile file, Object tag, CMHttpResult result);
}
