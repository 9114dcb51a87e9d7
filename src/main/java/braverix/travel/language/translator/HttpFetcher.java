/*
 * Runs a blocking HTTP request with Apache's DefaultHttpClient and returns the response body as a
 * string. fetch issues a GET by passing request type 1 to performRequest. performRequest creates a
 * fresh client for each call and shuts its connection manager down in finally. The body is stored
 * in the static lastResponse before it is returned, so concurrent calls share that field.
 */
package braverix.travel.language.translator;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public final class HttpFetcher {

	// On failure null is returned
	private static String performRequest(String url, int requestType,
			List nameValuePairs) {

		DefaultHttpClient httpclient = new DefaultHttpClient();
		// Reset first, so a caught failure returns null instead of an earlier call's body.
		lastResponse = null;

		try {

			HttpResponse response = null;

			if (requestType == 2) {

				HttpPost httppost = new HttpPost(url);

				response = httpclient.execute(httppost);

			} else if (requestType == 1) {

				HttpGet httpget = new HttpGet(url);

				response = httpclient.execute(httpget);

			}

			HttpEntity entity = response.getEntity();

			lastResponse = EntityUtils.toString(entity);

		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();

		} catch (ClientProtocolException e) {

			e.printStackTrace();

		} catch (IOException e) {

			e.printStackTrace();

		} finally {

			// Shutting down here releases the connection on every path, whether the request
			// succeeded or failed.
			httpclient.getConnectionManager().shutdown();

		}

		return lastResponse;

	}

	/**
	 * Shared by all instances and threads. It is null after a failed request.
	 */
	private static String lastResponse = null;

	public final String fetch(String url, int type) {

		return performRequest(url, 1, null);

	}

}
