// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner, 2.0.x API): makes a Holder for each
// banner page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H extends Holder<?>> {

    H createHolder();
}
