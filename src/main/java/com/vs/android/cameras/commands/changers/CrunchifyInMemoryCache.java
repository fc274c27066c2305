/*
 * Keeps values in an LRU map capped at maxItems, each wrapped with the time it was last stored or
 * read. When the lifetime and the interval are both positive, a daemon thread calls cleanup every
 * interval seconds and drops entries idle longer than the lifetime; otherwise only the LRU cap
 * removes entries. All map access locks on the map itself.
 */
package com.vs.android.cameras.commands.changers;

import java.util.ArrayList;

import org.apache.commons.collections4.MapIterator;
import org.apache.commons.collections4.map.LRUMap;

class CrunchifyInMemoryCache<K, T> {

	private long timeToLive;
	private LRUMap crunchifyCacheMap;

	protected class CrunchifyCacheObject {
		public long lastAccessed = System.currentTimeMillis();
		public T value;

		protected CrunchifyCacheObject(T value) {
			this.value = value;
		}
	}

	public CrunchifyInMemoryCache(long crunchifyTimeToLive, final long crunchifyTimerInterval, int maxItems) {
		// Both arguments are in seconds; they are turned into milliseconds here and in the sleep
		// below.
		this.timeToLive = crunchifyTimeToLive * 1000;

		crunchifyCacheMap = new LRUMap<K, T>(maxItems);

		if (timeToLive > 0 && crunchifyTimerInterval > 0) {

			Thread t = new Thread(new Runnable() {
				public void run() {
					while (true) {
						try {
							// An interrupt only cuts the sleep short; the loop still runs cleanup
							// and goes on.
							Thread.sleep(crunchifyTimerInterval * 1000);
						} catch (InterruptedException ex) {
						}
						cleanup();
					}
				}
			});

			t.setDaemon(true);
			t.start();
		}
	}

	public void put(K key, T value) {
		synchronized (crunchifyCacheMap) {
			crunchifyCacheMap.put(key, new CrunchifyCacheObject(value));
		}
	}

	@SuppressWarnings("unchecked")
	public T get(K key) {
		synchronized (crunchifyCacheMap) {
			CrunchifyCacheObject c = (CrunchifyCacheObject) crunchifyCacheMap.get(key);

			if (c == null)
				return null;
			else {
				c.lastAccessed = System.currentTimeMillis();
				return c.value;
			}
		}
	}

	public void remove(K key) {
		synchronized (crunchifyCacheMap) {
			crunchifyCacheMap.remove(key);
		}
	}

	public int size() {
		synchronized (crunchifyCacheMap) {
			return crunchifyCacheMap.size();
		}
	}

	@SuppressWarnings("unchecked")
	public void cleanup() {

		long now = System.currentTimeMillis();
		ArrayList<K> deleteKey;
		synchronized (crunchifyCacheMap) {
			MapIterator itr = crunchifyCacheMap.mapIterator();

			deleteKey = new ArrayList<>((crunchifyCacheMap.size() / 2) + 1);
			K key = null;
			CrunchifyCacheObject c = null;

			while (itr.hasNext()) {
				key = (K) itr.next();
				c = (CrunchifyCacheObject) itr.getValue();

				// With a 60 s lifetime, an entry last read at time t goes on the first cleanup
				// after t + 60000 ms; reading it before then resets t.
				if (c != null && (now > (timeToLive + c.lastAccessed))) {
					deleteKey.add(key);
				}
			}
		}

		// Keys are removed one at a time, each under its own lock with a yield between, so other
		// callers can get in during a long sweep.
		for (K key : deleteKey) {
			synchronized (crunchifyCacheMap) {
				crunchifyCacheMap.remove(key);
			}

			Thread.yield();
		}
	}
}
