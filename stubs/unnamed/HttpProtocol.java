// Stand-in for OkHttp's Protocol: the protocols an HTTP connection may speak, by their ALPN identifier.
package unnamed;

public enum HttpProtocol {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    SPDY_3("spdy/3.1"),
    HTTP_2("h2"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),
    QUIC("quic"),
    HTTP_3("h3");

    /**
     * toString gives the constant's name here, while OkHttp's Protocol gives its identifier.
     */
    public final String protocolId;

    HttpProtocol(String protocolId) {
        this.protocolId = protocolId;
    }
}
