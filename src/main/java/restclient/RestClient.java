package restclient;

import retrofit2.Retrofit;

/**
 * The app's REST client: Retrofit, built once for the backend's base URL.
 */
public final class RestClient {
    public final Retrofit retrofit;

    public RestClient(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
