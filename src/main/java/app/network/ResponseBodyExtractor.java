package app.network;

import java.io.InputStream;

import z.e0_2;

public class ResponseBodyExtractor implements d0.o.e<d0.e<e0_2>, d0.e<InputStream>> {
    @Override
    public d0.e<InputStream> d(d0.e<e0_2> responseObservable) {
        // Maps each response to its body stream without closing it. JsonParser closes the stream
        // after parsing.
        return responseObservable.A(new d0.o.e<e0_2, InputStream>() {
            @Override
            public InputStream d(e0_2 response) {
                return response.a().a();
            }
        });
    }
}
