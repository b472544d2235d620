package app.network;

import java.io.InputStream;

import javax.inject.Inject;

import z.c0_2;

public class TransformingStreamFetcher<T> {
    private final RequestTransformer transformer;
    private final ResponseBodyExtractor bodyExtractor;

    @Inject
    public TransformingStreamFetcher(RequestTransformer transformer, ResponseBodyExtractor bodyExtractor) {
        this.transformer = transformer;
        this.bodyExtractor = bodyExtractor;
    }


    /**
     * The transformer rewrites and sends each request. The filter then screens the response before
     * its body stream is extracted.
     */
    public d0.e<InputStream> fetch(d0.e<c0_2> requests, ResponseFilter<T> responseFilter) {
        return requests
                .A(transformer)
                .A(responseFilter)
                .r(bodyExtractor);
    }

}
