package com.dralelix.app.module.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dralelix.app.module.LayerTest;
import com.dralelix.app.module.biz.entities.region.Region;
import com.dralelix.app.module.biz.entities.region.RegionType;
import com.dralelix.app.module.biz.interactors.region.GetRegionFromServerInteractor;
import com.dralelix.app.module.biz.interactors.region.GetRegionInteractor;
import com.dralelix.app.module.biz.interactors.region.GetRegionsInteractor;
import com.dralelix.app.module.biz.repository.CatalogRepository;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class RegionSyncTest extends LayerTest {

    @Test
    public void regionListSyncsIntoRoomAndReadsBack() throws Exception {
        // Fails early if the availability check reports false, before any region is read.
        assertTrue(new GetRegionFromServerInteractor(addressGraph().getCatalogRepository()).checkAvailable());

        CatalogRepository regions = mainGraph().getRegionUseCase();
        List<String> states = new ArrayList<>();
        // The names are compared as a list, so both which states come back and their order must
        // match.
        for (Region r : new GetRegionsInteractor(regions).execute(new GetRegionsInteractor.RegionsParams(0, RegionType.STATE))) {
            states.add(r.getRegionName());
        }
        assertEquals(Arrays.asList("DKI Jakarta", "Jawa Barat", "Jawa Timur"), states);

        // One region is read back by its id, and its type and zip code are checked as well as its
        // name.
        Region district = new GetRegionInteractor(regions).execute(new GetRegionInteractor.Params(111));
        assertEquals("Kebayoran Baru", district.getRegionName());
        assertEquals(RegionType.DISTRICT, district.getType());
        assertEquals("12110", district.getZipCode());
    }
}
