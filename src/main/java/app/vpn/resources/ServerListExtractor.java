/*
 * Turns a parsed server list into an Observable that emits each JsonServer in list order, so a
 * flatMap yields single servers; an empty list completes with no items.
 */
package app.vpn.resources;

import com.gentlebreeze.vpn.http.api.model.json.JsonServer;
import com.gentlebreeze.vpn.http.api.model.json.JsonServerList;

import rx.Observable;
import rx.functions.Func1;

final class ServerListExtractor implements Func1<JsonServerList, Observable<? extends JsonServer>> {
    public static final ServerListExtractor INSTANCE = new ServerListExtractor();

    @Override
    public final Observable<? extends JsonServer> call(JsonServerList jsonServersList) {
        return Observable.from(jsonServersList.getServers());
    }
}
