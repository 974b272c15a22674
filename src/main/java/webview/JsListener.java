package webview;

/**
 * An object a web page reaches through the JavaScript bridge ("AndroidListener").
 */
public interface JsListener {
}
