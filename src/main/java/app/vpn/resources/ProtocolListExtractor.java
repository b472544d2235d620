/*
 * Turns a parsed protocol list into an Observable that emits each JsonProtocol in list order, so a
 * flatMap yields single protocols; an empty list completes with no items.
 */
package app.vpn.resources;

import com.gentlebreeze.vpn.http.api.model.json.JsonProtocol;
import com.gentlebreeze.vpn.http.api.model.json.JsonProtocolList;

import rx.Observable;
import rx.functions.Func1;

final class ProtocolListExtractor implements Func1<JsonProtocolList, Observable<? extends JsonProtocol>> {
    public static final ProtocolListExtractor INSTANCE = new ProtocolListExtractor();

    @Override
    public final Observable<? extends JsonProtocol> call(JsonProtocolList jsonProtocolList) {
        return Observable.from(jsonProtocolList.getProtocols());
    }
}
