package app.network;

import java.io.InputStream;

import z.e0_2;

public abstract class ResponseFilter<T> implements d0.o.e<d0.e<e0_2>, d0.e<e0_2>> {
    @Override
    public d0.e<e0_2> d(d0.e<e0_2> responseObservable) {
        return responseObservable
                .p(new d0.o.e<e0_2, Boolean>() {
                    @Override
                    public Boolean d(e0_2 response) {
                        return response.l() == 200;
                    }
                })
                .W(
                        d0.e.x(responseObservable)
                                .r(new ResponseBodyExtractor())
                                .r(getBodyParser())
                                .r(new d0.o.e<T, d0.e<e0_2>>() {
                                    @Override
                                    public d0.e<e0_2> d(T object) {
                                        return d0.e.o(toError(object));
                                    }
                                })
                );
    }

    public abstract d0.o.e<InputStream, d0.e<T>> getBodyParser();

    public abstract Throwable toError(T errorItem);

}
