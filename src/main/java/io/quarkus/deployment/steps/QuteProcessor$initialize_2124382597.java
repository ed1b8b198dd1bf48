/*
 * Builds the inputs for a Qute template context at startup and publishes the result for later
 * tasks. deploy records the step name on the context, allocates a 15-slot object array and hands
 * both to deploy_0. deploy_0 fills slots 1 to 14 with lists and a map, creates a QuteRecorder in
 * slot 0 and passes the collections to its createContext. The returned value is stored in the
 * startup context under "proxykey20", where the SyntheticBeansProcessor initStatic task reads it,
 * so this task has to run before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.qute.runtime.QuteRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class has no fields; all working state lives in the array passed from deploy to deploy_0, so
 * each call to deploy starts from fresh slots.
 */
public class QuteProcessor$initialize_2124382597 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // The step name is set before deploy_0 runs, so it is already on the context while the
        // collections are built and the recorder is called.
        startupContext.setCurrentBuildStepName("QuteProcessor.initialize");
        // Fifteen slots cover indices 0 through 14, the highest index deploy_0 writes; a smaller
        // array would make deploy_0 fail with ArrayIndexOutOfBoundsException.
        final Object[] os = new Object[15];

        deploy_0(startupContext, os);
    }

    public void deploy_0(StartupContext startupContext, Object[] os) {
        // The initial capacity of 25 matches the 25 resolver class names added below, so the list
        // does not grow while it is filled; insertion order is the order createContext receives.
        os[1] = new ArrayList(25);
        ((List) os[1]).add(
                "io.quarkus.qute.runtime.extensions.NumberTemplateExtensions_Extension_ValueResolver_mod_bd066910099671b808afec3771a44518fddd2bc9");
        ((List) os[1]).add(
                "io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_getByIndex_657afe9a25009c92a9bdafe71a002284cc5c15d2");
        ((List) os[1]).add(
                "org.infinispan.images.ConfigGenerator_Extension_ValueResolver_listAsString_e3fe18c5877556876bf01b3b3333701d14a28555");
        ((List) os[1]).add(
                "io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_get_61a55da54cd4263e9dff1c28f2ed031026e30ccf");
        ((List) os[1]).add(
                "io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_take_61a55da54cd4263e9dff1c28f2ed031026e30ccf");
        ((List) os[1]).add(
                "io.quarkus.qute.runtime.extensions.ConfigTemplateExtensions_Namespace_Extension_ValueResolver_dfba7aade0868074c2861c98e2a9a92f3178a51b_6");
        ((List) os[1]).add(
                "io.quarkus.qute.runtime.extensions.ConfigTemplateExtensions_Namespace_Extension_ValueResolver_dfba7aade0868074c2861c98e2a9a92f3178a51b_7");
        ((List) os[1]).add(
                "io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Namespace_Extension_ValueResolver_3442496b96dd01591a8cd44b1eec1368ab728aba_2");
        ((List) os[1]).add(
                "io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Extension_ValueResolver_format_20fff29d757fefef0946b2d3432680c31e8cb1e1");
        ((List) os[1]).add(
                "io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_reversed_c79dcd7e0c0c2e87acbcdb6425088ca1593854ca");
        ((List) os[1]).add(
                "io.quarkus.qute.runtime.extensions.ConfigTemplateExtensions_Namespace_Extension_ValueResolver_dfba7aade0868074c2861c98e2a9a92f3178a51b_5");
        ((List) os[1]).add(
                "io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Extension_ValueResolver_format_751439945e2ab1b1668ce644124b107cc3b9867b");
        ((List) os[1]).add(
                "io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Namespace_Extension_ValueResolver_3442496b96dd01591a8cd44b1eec1368ab728aba_3");
        ((List) os[1]).add(
                "io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Extension_ValueResolver_get_bc0571c57a00283edd7750dce31b35b7894dab35");
        ((List) os[1]).add(
                "io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_takeLast_61a55da54cd4263e9dff1c28f2ed031026e30ccf");
        ((List) os[1]).add(
                "io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Namespace_Extension_ValueResolver_714eea0f4c980736bde0065fe73f573487f08e3a_5");
        ((List) os[1]).add(
                "org.infinispan.images.ConfigGenerator_Extension_ValueResolver_lowerCase_d8e4320632e4d6687c18e651efa40984c5c6c71e");
        ((List) os[1]).add(
                "org.infinispan.images.ConfigGenerator_Extension_ValueResolver_listElement_c209a84ae6e1c7cff6d4cc80549077bec47a4e96");
        ((List) os[1]).add(
                "io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Extension_ValueResolver_containsKey_c312eb3fc6948f9b67e43528a7682ca853ccafa2");
        ((List) os[1]).add(
                "io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Extension_ValueResolver_map_2916869ff3e33525b6b33460e43bcf5d56e2e69c");
        ((List) os[1]).add(
                "io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Extension_ValueResolver_fmtInstance_0e0c8527d491c736ae8021d28078331a20315a36");
        ((List) os[1]).add(
                "io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Extension_ValueResolver_fmtInstance_6f657fb2a556a9885d398f282d9ed1dab1b37921");
        ((List) os[1]).add(
                "org.infinispan.images.ConfigGenerator_Extension_ValueResolver_stack_d8e4320632e4d6687c18e651efa40984c5c6c71e");
        ((List) os[1]).add(
                "io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Extension_ValueResolver_format_9d2fa65ff1dc33288b60815fc775a809a8f911d2");
        ((List) os[1]).add(
                "org.infinispan.images.ConfigGenerator_Extension_ValueResolver_upperCase_d8e4320632e4d6687c18e651efa40984c5c6c71e");
        // Each collection is built in one slot and then aliased into the next slot, which is the
        // one read later; both slots refer to the same object, so os[2] already holds all 25
        // names.
        os[2] = os[1];
        // Four names, kept in insertion order, form the second argument to createContext.
        os[3] = new ArrayList(4);
        ((List) os[3]).add("infinispan.xml");
        ((List) os[3]).add("jgroups-encrypt");
        ((List) os[3]).add("log4j2.xml");
        ((List) os[3]).add("jgroups-relay.xml");
        os[4] = os[3];
        // This list stays empty and is passed as the third argument to createContext.
        os[5] = new ArrayList();
        os[6] = os[5];
        // The map is created before the lists it holds and is filled only after os[8], os[10] and
        // os[12] exist; each key is a name without the ".xml" suffix mapped to a one-element list
        // with the full name, e.g. "log4j2" maps to ["log4j2.xml"], and HashMap keeps no key
        // order.
        os[13] = new HashMap();
        os[7] = new ArrayList(1);
        ((List) os[7]).add("infinispan.xml");
        os[8] = os[7];
        os[9] = new ArrayList(1);
        ((List) os[9]).add("jgroups-relay.xml");
        os[10] = os[9];
        os[11] = new ArrayList(1);
        ((List) os[11]).add("log4j2.xml");
        os[12] = os[11];
        ((Map) os[13]).put("infinispan", os[8]);
        ((Map) os[13]).put("jgroups-relay", os[10]);
        ((Map) os[13]).put("log4j2", os[12]);
        // os[14] aliases the filled map and is the slot passed to createContext.
        os[14] = os[13];
        os[0] = new QuteRecorder();
        // createContext receives the resolver names, the four names, the empty list and the map in
        // that order; its return value is what SyntheticBeansProcessor initStatic later reads back
        // under "proxykey20".
        startupContext.putValue("proxykey20", ((QuteRecorder) os[0]).createContext((List) os[2], (List) os[4],
                (List) os[6], (Map) os[14]));
    }
}
