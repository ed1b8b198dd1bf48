/*
 * Feeds values published by other startup tasks to ArcRecorder.initStaticSupplierBeans: deploy_0
 * reads the objects stored under "proxykey20" and "proxykey17" and puts them in a two-entry map
 * keyed by fixed bean identifiers. The "proxykey20" value comes from the QuteProcessor initialize
 * task, which must therefore run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    private static final int CONST_3 = 3;

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        // Three slots suffice: index 0 holds the recorder, and indices 1 and 2 hold the same map.
        final Object[] os = new Object[CONST_3];

        deploy_0(startupContext, os);
    }

    public void deploy_0(StartupContext startupContext, Object[] os) {
        os[1] = new HashMap();
        ((Map) os[1]).put("io_quarkus_qute_runtime_QuteRecorder$QuteContext_97d170e1550eee4afc0af065b78cda302a97674c",
                startupContext.getValue("proxykey20"));
        ((Map) os[1]).put("io_quarkus_qute_runtime_MessageBundleRecorder$BundleContext_97d170e1550eee4afc0af065b78cda302a97674c",
                startupContext.getValue("proxykey17"));
        os[2] = os[1];
        os[0] = new ArcRecorder();
        ((ArcRecorder) os[0]).initStaticSupplierBeans((Map) os[2]);
    }
}
