/*
 * Checks that the application Robolectric starts registers itself as the shared instance, creates
 * its main handler and loads its three hosts from configuration.
 */
package com.melrilia.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.melrilia.cn.common.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContextApplicationTest {

    @Test
    public void startsAndLoadsTheHostsFromConfig() {
        ContextApplication app = (ContextApplication) RuntimeEnvironment.getApplication();
        assertSame(app, ContextApplication.getInstance());
        assertNotNull(ContextApplication.getMainHandler());
        // These are the ports 8585 and 8586 that AppTestSupport starts the backend on; picHost is
        // the HTTP host with a trailing slash.
        assertEquals("http://127.0.0.1:8585", AppConstants.host);
        assertEquals("http://127.0.0.1:8585/", AppConstants.picHost);
        assertEquals("ws://127.0.0.1:8586", AppConstants.socketHost);
    }
}
