/*
 * A cold Flow over price data that does no work until collect is called. Each collection wraps the
 * downstream collector in a new AveragePriceMapper, together with the view model, title, business
 * type and subtitle stored at construction. It then collects the upstream through that mapper, so
 * every collector gets its own mapper.
 */
package com.brimeria.ldp.ui.price;

import com.brimeria.ldp.entity.enum_.LDPBusinessType;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredPriceFlow implements Flow {

    public final Flow upstream;

    public final AveragePriceViewModel settings;

    public final String title;

    public final LDPBusinessType businessType;

    public final String subtitle;

    public FilteredPriceFlow(Flow upstream, AveragePriceViewModel settings, String title, LDPBusinessType businessType, String subtitle) {
        this.upstream = upstream;
        this.settings = settings;
        this.title = title;
        this.businessType = businessType;
        this.subtitle = subtitle;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow upstreamFlow = this.upstream;
        LDPBusinessType businessType = this.businessType;
        String subtitle = this.subtitle;
        AveragePriceViewModel averagePriceViewModel = this.settings;
        String title = this.title;
        // The upstream flow drives all emission, and the mapper decides what reaches the
        // collector. An exception thrown by the upstream or by the mapper propagates out of this
        // call.
        Object result = upstreamFlow.collect(new AveragePriceMapper(collector, averagePriceViewModel, title, businessType, subtitle), continuation);
        // Passes the suspension marker through so the caller suspends; otherwise returns Unit
        // after upstream completes.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
