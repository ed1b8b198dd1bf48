/*
 * Registers the raw command-line arguments for runtime supplier beans: deploy_0 reads them from
 * the startup context, puts them in a one-entry map under a fixed key and passes the map to
 * ArcRecorder.initRuntimeSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {
    private static final int CONST_3 = 3;

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        final Object[] os = new Object[CONST_3];

        deploy_0(startupContext, os);
    }

    public void deploy_0(StartupContext startupContext, Object[] os) {
        os[1] = new HashMap();
        ((Map) os[1]).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", startupContext
                .getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        // Slot 2 aliases the same map, and os[2] is the slot handed to the recorder.
        os[2] = os[1];
        os[0] = new ArcRecorder();
        ((ArcRecorder) os[0]).initRuntimeSupplierBeans((Map) os[2]);
    }
}
