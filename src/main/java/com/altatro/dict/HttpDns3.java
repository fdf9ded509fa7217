/*
 * Resolves host names for OkHttp, first through a DnsManager and otherwise through the system
 * resolver. Non-empty answers from either path go into a static per-host cache, and no code here
 * removes entries. Until privacy consent is recorded, lookups skip both the manager and the cache
 * writes. Any IOException during resolution leads to one more system lookup before an
 * UnknownHostException is thrown.
 */
package com.altatro.dict;

import com.altatro.activity.PrivacyActivity;
import com.altatro.dns.DnsProvider;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import app.util.Marker;
import app.env.EuApplication;

import httpdns.DnsConfig;
import httpdns.DnsManager;
import httpdns.DnsResult;

import okhttp3.Dns;

@Marker
public class HttpDns3 implements Dns {

    private DnsManager dnsManager;

    /**
     * The map is static, so every instance shares the cache. A cache hit returns before the
     * privacy check and without querying the manager.
     */
    private static ConcurrentHashMap<String, List<InetAddress>> systemCache = new ConcurrentHashMap();

    public HttpDns3() {
        try{
            if (!DnsManager.isAlternateMode()) {
                dnsManager = new DnsManager(DnsProvider.DEFAULT, new DnsConfig[]{});
            } else {
                dnsManager = new DnsManager(DnsProvider.DEFAULT, new DnsConfig[]{});
            }
        }catch (Exception e){
            // dnsManager stays null; lookups then use the system resolver
        }
    }

    private String randomDns() {
        return new String[]{}[new Random().nextInt(2)];
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        List<InetAddress> answer = systemCache.get(hostname);
        // An empty cached list is treated as a miss.
        if (answer != null && !answer.isEmpty()) return answer;
        // Answers returned here are not cached, so they are resolved again on every call until
        // consent is given.
        if (!PrivacyActivity.isPrivacyAccepted(EuApplication.appContext)) {
            return Dns.SYSTEM.lookup(hostname);
        }
        try {
            // The manager is null only when the constructor caught an exception.
            if (null == dnsManager) {
                return systemLookup(hostname);
            }
            DnsResult[] r = dnsManager.query(hostname);
            if(r == null || r.length==0){
                return systemLookup(hostname);
            }
            answer = new ArrayList<InetAddress>();
            // Each result's address string goes through getAllByName, which returns a literal IP
            // without a network lookup.
            for (DnsResult dr : r)
                answer.addAll(Arrays.asList(InetAddress.getAllByName(dr.address)));
            if (!answer.isEmpty()) {
                systemCache.put(hostname, answer);
            }
            return answer;
        } catch (IOException ex) {
            try {
                return systemLookup(hostname);
            } catch (Exception e) {
                throw new UnknownHostException();
            }
        }
    }

    public List<InetAddress> systemLookup(String hostname) throws UnknownHostException {
        List<InetAddress> answer = Dns.SYSTEM.lookup(hostname);
        // Caching here means the next lookup of the same host returns at the cache check.
        if (answer != null && !answer.isEmpty()) {
            systemCache.put(hostname, answer);
        }
        return answer;
    }

}
