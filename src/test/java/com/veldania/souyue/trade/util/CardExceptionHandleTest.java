package com.veldania.souyue.trade.util;

import static com.veldania.souyue.trade.util.CardExceptionHandle.canProcessException;
import static com.veldania.souyue.trade.util.CardExceptionHandle.getCardException;
import static com.veldania.souyue.trade.util.CardExceptionHandle.getCardExamType;
import static com.veldania.souyue.trade.util.CardExceptionHandle.getCardShangxiaban;
import static com.veldania.souyue.trade.util.CardExceptionHandle.getCardStringDisplay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Clock-in texts. */
public class CardExceptionHandleTest {

    @Test
    public void exceptionCodeGivesItsMessage() {
        assertEquals("上班迟到且异地打卡", getCardException("4"));
        assertEquals("打卡失败", getCardException("21"));
        // not a number: no record, and nothing left over from the call before
        assertEquals("无打卡记录", getCardException("abc"));
    }

    @Test
    public void examTypeAndShiftTexts() {
        assertEquals("已驳回", getCardExamType("2"));
        assertEquals("9", getCardExamType("9"));
        assertEquals("无打卡记录", getCardExamType(null));
        assertEquals("下班", getCardShangxiaban("2"));
        assertEquals("无打卡记录", getCardShangxiaban(""));
    }

    @Test
    public void onlyAnUnhandledOrRejectedExceptionCanBeProcessed() {
        assertFalse(canProcessException("0", "4"));
        assertTrue(canProcessException("2", "4"));
        assertTrue(canProcessException("5", "2"));
        assertFalse(canProcessException("5", "1"));
    }

    @Test
    public void missingValuesDisplayAsNoRecord() {
        assertEquals("无打卡记录", getCardStringDisplay("null"));
        assertEquals("无打卡记录", getCardStringDisplay(null));
        assertEquals("08:59", getCardStringDisplay("08:59"));
    }
}
