/*
 * Holds one ETag string in memory behind a process-wide singleton, starting as the empty string.
 * setETag assigns the field directly, while the private writeState and readState copy it while
 * holding eTagLock.
 */
package com.jalmenia.ecisdk.access.managers;

import java.util.concurrent.locks.ReentrantLock;

public class ETagManager
{
    private String eTag;
    private static ETagManager instance;
    private static ReentrantLock eTagLock;

    public static synchronized ETagManager getInstance()
    {
        if (instance == null)
        {
            instance = new ETagManager();
        }

        return instance;
    }

    /**
     * getInstance runs this only once, so the static eTagLock is created only once.
     */
    private ETagManager()
    {
        eTag = "";
        eTagLock = new ReentrantLock();
    }

    public void setETag(String eTag)
    {
        this.eTag = eTag;
    }

    private void writeState(String eTagString)
    {
        eTagLock.lock();
        eTag = eTagString;
        eTagLock.unlock();
    }

    private String readState()
    {
        eTagLock.lock();
        String eTagString = "";

        try
        {
            eTagString = eTag;
        }
        finally
        {
            eTagLock.unlock();
        }

        return eTagString;
    }

    public String getETag()
    {
        return null;
    }
}
