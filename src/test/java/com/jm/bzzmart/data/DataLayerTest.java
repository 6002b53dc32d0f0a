package com.jm.bzzmart.data;

import com.google.gson.JsonParser;
import com.jm.bzzmart.AppTestRunner;
import com.jm.bzzmart.Screen;
import com.jm.bzzmart.base.remote.WebService;
import com.jm.bzzmart.data.entity.Login;
import com.jm.bzzmart.data.entity.Message;
import com.jm.bzzmart.rx.handler.ServerException;
import com.jm.bzzmart.utils.DataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import okhttp3.RequestBody;
import okio.Buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * DataManager as the app builds it: WebService over HTTP to the shop's API on loopback, answers
 * unwrapped by RxHelper, the session kept by UserManager, bodies built by RequestUtils.
 */
@RunWith(AppTestRunner.class)
public class DataLayerTest {

    /**
     * JUnit builds a new test instance per test, so each test gets its own DataManager over a
     * WebService from the app's own factory.
     */
    private final DataManager dataManager = new DataManager(WebService.Creator.create());

    @Before
    public void setUp() {
        Screen.resetShop();
    }

    @Test
    public void anAnswerIsUnwrappedAndARefusalCarriesTheServersMessage() {
        // test() subscribes at once; idleUntil then runs the app until the observer has completed
        // or failed.
        TestObserver<Login> good = dataManager.getLogin("BZ100001", "alice123").test();
        Screen.idleUntil(() -> good.isTerminated());
        good.assertNoErrors();
        assertFalse(good.values().get(0).getToken().isEmpty());

        // Same member number with a wrong password: the refusal must arrive as a ServerException
        // carrying a non-empty message, not as a value.
        TestObserver<Login> refused = dataManager.getLogin("BZ100001", "wrong").test();
        Screen.idleUntil(() -> refused.isTerminated());
        refused.assertError(ServerException.class);
        assertFalse(refused.errors().get(0).getMessage().isEmpty());
    }

    @Test
    public void theSessionLastsFromSaveUntilLogout() {
        // Relies on no session being left over from an earlier test.
        assertFalse(UserManager.isLogin());
        UserManager.saveUserToken("T1");
        // The fifteen arguments are positional strings; the member number is the tenth, and the
        // test reads back both it and the activity flag.
        UserManager.saveUserData("2028-06-30", "1", "500.00", "120", "", "4", "Alice Moore", "4", "2",
                "BZ100001", "", "alice@example.com", "1", "1", "10001");
        assertTrue(UserManager.isLogin());
        assertEquals("BZ100001", UserManager.getMEMBERNO());
        assertEquals("1", UserManager.getIsActivity());

        // After clearing, the member number reads back as an empty string, not null.
        UserManager.cleanUserManager();
        assertFalse(UserManager.isLogin());
        assertEquals("", UserManager.getMEMBERNO());
    }

    @Test
    public void aCallCarriesTheSessionTokenBesideItsPaging() throws Exception {
        final AtomicReference<RequestBody> sent = new AtomicReference<>();
        // A dynamic proxy answers every WebService method: it records the first argument as the
        // request body and returns Observable.never(), so nothing goes over the network and the
        // observer never ends.
        WebService recording = (WebService) Proxy.newProxyInstance(WebService.class.getClassLoader(),
                new Class<?>[]{WebService.class}, (proxy, method, args) -> {
                    sent.set((RequestBody) args[0]);
                    return Observable.never();
                });
        UserManager.saveUserToken("T1");

        // The body is read right after this line with no idling, so the request must be built when
        // getMessageList is called and subscribed.
        TestObserver<List<Message>> observer = new DataManager(recording).getMessageList(2, 10).test();

        Buffer body = new Buffer();
        sent.get().writeTo(body);
        JsonParser json = new JsonParser();
        // Both sides are parsed before comparing, so key order and spacing don't matter; page 2
        // and limit 10 go under paging, with the token beside them.
        assertEquals(json.parse("{\"paging\":{\"page\":2,\"limit\":10},\"token\":\"T1\"}"), json.parse(body.readUtf8()));
        assertEquals("application/json; charset=utf-8", sent.get().contentType().toString());
        // The never-ending observable would keep the subscription alive, so it is disposed by
        // hand.
        observer.dispose();
    }
}
