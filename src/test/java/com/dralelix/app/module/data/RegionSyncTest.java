/*
 * Checks two read paths through the module's graphs: the region catalog read back through the
 * region interactors, and a chat message queued in the unsent-message store. The region test first
 * requires the catalog's server source to report itself available. Each test then reads its
 * results back through the same repository object it filled or queried.
 */
package com.dralelix.app.module.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dralelix.app.module.LayerTest;
import com.dralelix.app.module.biz.entities.messaging.Attachment;
import com.dralelix.app.module.biz.entities.messaging.Message;
import com.dralelix.app.module.biz.entities.region.Region;
import com.dralelix.app.module.biz.entities.region.RegionType;
import com.dralelix.app.module.biz.interactors.region.GetRegionFromServerInteractor;
import com.dralelix.app.module.biz.interactors.region.GetRegionInteractor;
import com.dralelix.app.module.biz.interactors.region.GetRegionsInteractor;
import com.dralelix.app.module.biz.repository.CatalogRepository;
import com.dralelix.app.module.biz.repository.MessagingRepository;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class RegionSyncTest extends LayerTest {

    @Test
    public void regionListSyncsIntoRoomAndReadsBack() throws Exception {
        // The catalog from addressGraph must answer checkAvailable() with true; a false fails the
        // test before any region list is read.
        assertTrue(new GetRegionFromServerInteractor(addressGraph().getCatalogRepository()).checkAvailable());

        CatalogRepository regions = mainGraph().getRegionUseCase();
        List<String> states = new ArrayList<>();
        // The params pair 0 with RegionType.STATE; names are collected in the order returned, so
        // the assertion below also checks that order.
        for (Region r : new GetRegionsInteractor(regions).execute(new GetRegionsInteractor.RegionsParams(0, RegionType.STATE))) {
            states.add(r.getRegionName());
        }
        assertEquals(Arrays.asList("DKI Jakarta", "Jawa Barat", "Jawa Timur"), states);

        // Region 111 is fetched on its own; the three assertions pin its name, its DISTRICT type
        // and its zip code.
        Region district = new GetRegionInteractor(regions).execute(new GetRegionInteractor.Params(111));
        assertEquals("Kebayoran Baru", district.getRegionName());
        assertEquals(RegionType.DISTRICT, district.getType());
        assertEquals("12110", district.getZipCode());
    }

    /** A chat message kept in Room to be sent again comes back with its product's image. */
    @Test
    public void unsentMessageKeepsItsProductImage() {
        // An OUT message with an empty first argument; only its text and one product attachment
        // are set on it.
        Message message = new Message("", Message.MessageType.OUT);
        message.setText("Ada kak, ukuran 38 ready");
        message.setAttachment(List.of(new Attachment.ProductAttachment("7", "Sepatu Lari", "http://img.example/sepatu.jpg", 250000.0, 4)));
        MessagingRepository messaging = mainGraph().messagingRepository();
        // The message is queued and read back under the same key, 41. The read takes the first
        // message and its first attachment, and the cast fails if that attachment comes back as
        // another Attachment kind.
        messaging.queueUnsentMessage(41, message);
        Attachment.ProductAttachment product = (Attachment.ProductAttachment) messaging.getUnsentMessages(41).get(0).getAttachment().get(0);
        assertEquals("http://img.example/sepatu.jpg", product.getProductImage());
    }
}
