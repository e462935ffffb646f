/*
 * Request-side message type exposing its body, attributes, method and URL.
 */
package unnamed;

public interface HttpRequest extends HttpMessage, Connection {
    @Override
    CoroutineContext2 getBody();

    Attributes getAttributes();

    HttpMethod getMethod();

    UrlValue getUrl();
}
