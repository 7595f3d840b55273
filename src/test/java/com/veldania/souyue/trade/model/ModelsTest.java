package com.veldania.souyue.trade.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

/** Models filled from the server's JSON. */
public class ModelsTest {

    @Test
    public void newInstanceWithStrFillsFieldsAndLeavesAbsentKeysNull() throws Exception {
        SoDuKuItem item = SoDuKuItem.newInstanceWithStr(
                new JSONObject("{\"type\":\"shop\",\"title\":\"搜购\",\"other\":1}"));
        assertEquals("shop", item.type);
        assertEquals("搜购", item.title);
        assertNull(item.shopaction);
    }

    @Test
    public void calendarListsReadTheirArraysAndBadJsonGivesEmpty() {
        Card_CalendarItem calendar = new Card_CalendarItem();
        List<Card_CalendarItem.Days> days = calendar
                .getDaysList("{\"days\":[{\"daynum\":\"1\",\"isnormal\":1},{\"daynum\":\"2\",\"isnormal\":0}]}");
        assertEquals(2, days.size());
        assertEquals(1, days.get(0).isnormal);
        assertEquals("2", days.get(1).daynum);

        List<Card_CalendarItem.AttenceRecords> records = calendar.getAttenceRecordsList(
                "{\"attenceRecords\":[{\"cardTime\":\"08:59\",\"shangxiaban\":\"1\"}]}");
        assertEquals(1, records.size());
        assertEquals("08:59", records.get(0).cardTime);

        assertTrue(calendar.getDaysList("not json").isEmpty());
        assertTrue(calendar.getAttenceRecordsList("{\"days\":[]}").isEmpty());
    }

    @Test
    public void cardUserKeepsTheFirstUserUntilReset() throws Exception {
        CardUser.setInstanceNull();
        CardUser.cardUserWithJson(new JSONObject("{\"uname\":\"张三\",\"uid\":\"7\"}"));
        CardUser first = CardUser.getCardUser();
        CardUser.cardUserWithJson(new JSONObject("{\"uname\":\"李四\"}"));
        assertSame(first, CardUser.getCardUser());
        assertEquals("张三", first.uname);

        CardUser.setInstanceNull();
        CardUser.cardUserWithJson(new JSONObject("{\"uname\":\"李四\"}"));
        assertEquals("李四", CardUser.getCardUser().uname);
        assertNull(CardUser.getCardUser().uid);
    }
}
