/*
 * Used in flatMap to turn one parsed server list into a stream that emits each Server in list
 * order; an empty list simply completes.
 */
package app.vpn.resources;

import com.gentlebreeze.vpn.http.api.model.json.JsonServerList;

import app.vpn.model.Server;

import rx.Observable;
import rx.functions.Func1;

final class ServerItemFlattener implements Func1<JsonServerList, Observable<? extends Server>> {
    public static final ServerItemFlattener INSTANCE = new ServerItemFlattener();

    @Override
    public final Observable<? extends Server> call(JsonServerList jsonServerList) {
        return Observable.from(jsonServerList.getServers());
    }
}
