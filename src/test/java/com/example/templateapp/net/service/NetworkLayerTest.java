/*
 * Exercises the network layer against a local poem API that is started once per class. It covers
 * AppService's two Retrofit services and how each kind of call failure becomes an ApiCallException
 * with a type. It also covers how MainPresenter maps those types to messages, the Gson date setup,
 * status code lookup, empty-response handling, and how OkHttpConfigurationManager merges several
 * builder configs. Calls run through RxJava TestObservers with bounded waits.
 */
package com.example.templateapp.net.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.example.templateapp.PoemApi;
import com.example.templateapp.model.BaseDataManager;
import com.example.templateapp.mvp.Dto.AuthorDto;
import com.example.templateapp.mvp.model.EmptyResponseBody;
import com.example.templateapp.net.intercept.DefaultOkHttpBuilderConfig;
import com.example.templateapp.net.interfaces.InterceptorType;
import com.example.templateapp.net.interfaces.OkHttpBuilderConfig;
import com.example.templateapp.testmvp.MainPresenter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    @BeforeClass
    public static void startApi() throws Exception {
        // The same PoemApi.start is called again below to read the server's base URL.
        PoemApi.start();
    }

    /**
     * Waits up to ten seconds for the call to terminate, requires an ApiCallException as its error
     * and returns it so its type and code can be checked.
     */
    private static <T> ApiCallException failure(Observable<T> call) throws InterruptedException {
        TestObserver<T> observer = call.test();
        assertTrue(observer.await(10, TimeUnit.SECONDS));
        observer.assertError(ApiCallException.class);
        return (ApiCallException) observer.errors().get(0);
    }

    /** An ApiDefinition built the way AppService builds one, against another address. */
    private static ApiDefinition serviceAt(String baseUrl) {
        // BaseService is used through an anonymous subclass with no added members.
        BaseService service = new BaseService() { };
        return service.initTangShiRetrofit(baseUrl,
                service.initOkHttp(new OkHttpConfigurationManager(new DefaultOkHttpBuilderConfig())))
                .create(ApiDefinition.class);
    }

    @Test
    public void appServiceReadsEnvelopesAndTurnsEveryFailureIntoApiCallException() throws Exception {
        AppService appService = new AppService();
        ApiDefinition api = appService.getService();
        ApiDefinition tangShiApi = appService.getTangShiService();
        // The two getters return distinct instances, and each returns the same instance on repeat
        // calls.
        assertNotSame(api, tangShiApi);
        assertSame(api, appService.getService());
        assertSame(tangShiApi, appService.getTangShiService());

        BaseResponse<?> recommended = api.recommendPoetry().blockingFirst();
        assertEquals(StatusCode.SUCCESS_CODE, recommended.getCode());
        assertNotNull(recommended.getData());

        // A null author search gets an error envelope back, which surfaces as TYPE_API with the
        // DATA_ERROR code.
        ApiCallException apiError = failure(api.searchAuthors(null));
        assertEquals(ApiCallException.Type.TYPE_API, apiError.getType());
        assertEquals(StatusCode.DATA_ERROR, apiError.getCode());

        // A path under the base URL that the server does not serve yields a TYPE_HTTP failure.
        ApiCallException httpError = failure(serviceAt(PoemApi.start().baseUrl() + "missing/").getTangPoetry(1, 2));
        assertEquals(ApiCallException.Type.TYPE_HTTP, httpError.getType());

        // Binding port 0 picks a free port, and closing the socket leaves nothing listening there,
        // so the connection is refused and reported as TYPE_NETWORK.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        ApiCallException networkError = failure(serviceAt("http://127.0.0.1:" + closedPort + "/").likePoetry("月"));
        assertEquals(ApiCallException.Type.TYPE_NETWORK, networkError.getType());
    }

    @Test
    public void exceptionsMapToTypesAndTypesToMessages() {
        ApiCallException wrapped = ApiCallException.from(new IOException());
        // from returns an existing ApiCallException unchanged, counts UnknownHostException as
        // TYPE_HTTP and an IllegalStateException as TYPE_UNEXPECTED.
        assertSame(wrapped, ApiCallException.from(wrapped));
        assertEquals(ApiCallException.Type.TYPE_HTTP, ApiCallException.from(new UnknownHostException()).getType());
        assertEquals(ApiCallException.Type.TYPE_UNEXPECTED, ApiCallException.from(new IllegalStateException()).getType());

        MainPresenter presenter = new MainPresenter();
        String[][] expected = {
                {"TYPE_API", "服务器返回了错误的结果"},
                {"TYPE_AUTHENTICATION", "没有权限，请重新登录"},
                {"TYPE_HTTP", "服务器请求失败"},
                {"TYPE_NETWORK", "网络连接失败，请检查网络"},
                {"TYPE_DATA", "服务器返回的数据为空"},
                {"TYPE_NETWORK_NA", "未知错误"},
        };
        // Each type name is turned into an exception and compared with the presenter's message for
        // it; null and any throwable that is not an ApiCallException get the unknown-error text.
        for (String[] pair : expected) {
            assertEquals(pair[0], pair[1],
                    presenter.getApiErrorStr(ApiCallException.from(ApiCallException.Type.valueOf(pair[0]))));
        }
        assertEquals("未知错误", presenter.getApiErrorStr(null));
        assertEquals("未知错误", presenter.getApiErrorStr(new IOException()));
    }

    @Test
    public void gsonStripsThePrefixAndWritesDatesInUtc() {
        Gson gson = new AppService().getGson("yyyy-MM-dd HH:mm:ss");
        AuthorDto author = gson.fromJson("{\"name\":\"李白\",\"description\":\"诗仙\"}", AuthorDto.class);
        assertEquals("诗仙", author.getDescription());

        // 97,445,000 ms is 86,400,000 + 10,800,000 + 240,000 + 5,000, which is one day, 3 h, 4 min
        // and 5 s after the epoch, so the string matches only if dates are written and read in
        // UTC.
        assertEquals("\"1970-01-02 03:04:05\"", gson.toJson(new Date(97_445_000L)));
        assertEquals(new Date(97_445_000L), gson.fromJson("\"1970-01-02 03:04:05\"", Date.class));
        try {
            // A string that does not fit the pattern must throw JsonParseException.
            gson.fromJson("\"yesterday\"", Date.class);
            fail("an unreadable date fails");
        } catch (JsonParseException expected) {
        }
    }

    @Test
    public void statusCodesAndEmptyResponses() throws Exception {
        // getByCode maps 405 to TOKEN_EXPIRED_CODE, while a code with no constant and a null code
        // both give UNKNOWN.
        assertEquals(StatusCode.TOKEN_EXPIRED_CODE, StatusCode.getByCode(405));
        assertEquals(StatusCode.UNKNOWN, StatusCode.getByCode(404));
        assertEquals(StatusCode.UNKNOWN, StatusCode.getByCode(null));

        // An anonymous subclass applies the function from handleEmptyResponse directly to a
        // Response.
        var manager = new BaseDataManager() {
            EmptyResponseBody check(Response<EmptyResponseBody> response) throws Exception {
                return handleEmptyResponse().apply(response);
            }
        };
        // A success with a null body still yields a non-null EmptyResponseBody.
        assertNotNull(manager.check(Response.success(null)));
        try {
            // An error response throws ApiCallException with the message "Response.error()"
            // instead of passing as an empty success.
            manager.check(Response.error(404, ResponseBody.create(MediaType.parse("text/plain"), "")));
            fail("a 404 is not empty success");
        } catch (ApiCallException expected) {
            assertEquals("Response.error()", expected.getMessage());
        }
    }

    /**
     * Config with fixed interceptors and condition that records whether setupBuilder was called.
     */
    private static final class Config implements OkHttpBuilderConfig {
        private final Map<Integer, Interceptor> mInterceptors;
        private final boolean mCondition;
        private boolean mSetUp;

        Config(Map<Integer, Interceptor> interceptors, boolean condition) {
            mInterceptors = interceptors;
            mCondition = condition;
        }

        @Override
        public void setupBuilder(OkHttpClient.Builder builder) {
            mSetUp = true;
        }

        @Override
        public Map<Integer, Interceptor> provideInterceptors() {
            return mInterceptors;
        }

        @Override
        public boolean condition() {
            return mCondition;
        }
    }

    @Test
    public void laterConfigsWinOnAKeyAndOnlyMetConditionsSetUpTheBuilder() {
        // Three separate pass-through interceptors, compared by identity below.
        Interceptor replaced = chain -> chain.proceed(chain.request());
        Interceptor chuck = chain -> chain.proceed(chain.request());
        Interceptor logging = chain -> chain.proceed(chain.request());
        Config first = new Config(Collections.singletonMap(InterceptorType.CHUCK, replaced), true);
        Config second = new Config(Map.of(InterceptorType.CHUCK, chuck, InterceptorType.LOGGING, logging), false);
        // A config with a null interceptor map, which the manager must tolerate.
        Config third = new Config(null, true);
        // The builder already holds replaced, so the result shows whether existing interceptors
        // are replaced or only appended.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(replaced);

        new OkHttpConfigurationManager(first, second, third).configureBuild(builder);

        // second's CHUCK entry overrides first's under the same key, and the builder ends with
        // exactly chuck and logging although second's condition is false; interceptors are taken
        // from every config here, while setupBuilder runs only where the condition holds.
        assertEquals(new HashSet<>(Arrays.asList(chuck, logging)), new HashSet<>(builder.interceptors()));
        assertEquals(2, builder.interceptors().size());
        assertTrue(first.mSetUp);
        assertFalse(second.mSetUp);
        assertTrue(third.mSetUp);
    }
}
