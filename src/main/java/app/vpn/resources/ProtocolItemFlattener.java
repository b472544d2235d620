/*
 * Used in flatMap to turn one parsed protocol list into a stream that emits each of its protocols
 * in list order; an empty list just completes.
 */
package app.vpn.resources;

import com.gentlebreeze.vpn.http.api.model.json.JsonProtocolList;

import app.vpn.model.Protocol;

import rx.Observable;
import rx.functions.Func1;

final class ProtocolItemFlattener implements Func1<JsonProtocolList, Observable<? extends Protocol>> {
    public static final ProtocolItemFlattener INSTANCE = new ProtocolItemFlattener();

    @Override
    public final Observable<? extends Protocol> call(JsonProtocolList jsonProtocolList) {
        return Observable.from(jsonProtocolList.getProtocols());
    }
}
