/*
 * Base source for an HTTP response body that reads straight from the connection's source and
 * exposes a DelegatingTimeout over that source's timeout. When a read fails, the connection's
 * carrier is told to take no new exchanges. The body is then finished with truncated trailers
 * before the exception is rethrown.
 */
package unnamed;

import java.io.IOException;

public abstract class ForwardingSource implements ReadableSource {
	public boolean closed;
	public final HttpStreamCodec connection;
	public final RequestUrl request;
	public final DelegatingTimeout timeout;

	public ForwardingSource(HttpStreamCodec p0, RequestUrl p1) {
		super();
		p1.getClass();
		this.connection = p0;
		this.request = p1;
		this.timeout = new DelegatingTimeout(p0.source.timeout());
	}

	@Override
	public final IoTimeout timeout() {
		return this.timeout;
	}

	public final void finishBody(HeaderList endpoint) {
		endpoint.getClass();
		// State 6 means finished, so a second call does nothing, and any state other than 5 or 6
		// is an error.
		if (this.connection.state != 6) {
			if (this.connection.state != 5) {
				throw new IllegalStateException("state: " + this.connection.state);
			}
			var v = this.timeout;
			IoTimeout delegateInternal = v.delegate;
			// The delegate is detached before its deadline and timeout are cleared.
			v.delegate = IoTimeout.NONE;
			delegateInternal.clearDeadline();
			delegateInternal.clearTimeout();
			this.connection.state = 6;
			if (endpoint.size() > 0) {
				ClientConfig f = this.connection.client;
				if (f != null) {
					AlignmentPresets listener = f.cookieJar;
					if (listener != null) {
						HeaderHandling.receiveHeaders(listener, this.request, endpoint);
					}
				}
			}
		}
	}

	@Override
	public long read(long byteCount, DataBuffer sink) {
		try {
			var connection = this.connection;
			sink.getClass();
			try {
				if (false) {
					throw (IOException) null;
				}
				return connection.source.read(byteCount, sink);
			} catch (IOException e) {
				connection.carrier.noNewExchanges();
				finishBody(HttpStreamCodec.TRUNCATED_TRAILERS);
				throw e;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
