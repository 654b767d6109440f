/*
 * Tests the item screen's selection rules and price for item 1 directly. Instead of clicking, it
 * sets the selected flags of the variant values and then calls validateSelections or updatePrices.
 * The picker test goes through the Extras picker with OrderingTest's helpers, checking that Done
 * enforces the same range of 1 to 2.
 */
package com.app.crazycravingapp;

import static com.app.crazycravingapp.OrderingTest.done;
import static com.app.crazycravingapp.OrderingTest.item;
import static com.app.crazycravingapp.OrderingTest.open;
import static com.app.crazycravingapp.OrderingTest.picker;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.app.crazycravingapp.Activities.SubMenuDetails;
import com.app.crazycravingapp.Models.SubMenuDetails.Variantvalues;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import app.fragments.MultipleVariantFragment;

/** The rules of the item screen (Cheese burger: Size status 3; Extras status 4, max 2). */
public class ItemRulesTest extends AppTest {

  /** Selects the listed value rows ("02" = rows 0 and 2) of the group, the others not. */
  private static void select(SubMenuDetails item, int group, String rows) {
    // Each digit in rows names one row, so this fits groups of at most ten rows; rows not listed
    // are unselected, so earlier picks don't linger.
    List<Variantvalues> values = item.variants.get(group).getVariantvalues();
    for (int i = 0; i < values.size(); i++) {
      values.get(i).setSelected(rows.contains("" + i));
    }
  }

  private static boolean valid(SubMenuDetails item, String size, String extras) {
    select(item, 0, size);
    select(item, 1, extras);
    return item.validateSelections();
  }

  @Test
  public void sizeNeedsExactlyOneAndExtrasOneToMax() {
    SubMenuDetails item = item(1, 1);
    // Size takes exactly one row: none or two fail. Extras take one or two: none or three fail.
    assertFalse(valid(item, "", "1"));
    assertFalse(valid(item, "01", "1"));
    assertFalse(valid(item, "0", ""));
    assertFalse(valid(item, "0", "012"));
    assertTrue(valid(item, "0", "1"));
    assertTrue(valid(item, "1", "02"));
  }

  @Test
  public void priceIsSelectedValuesTimesQuantityRoundedToTwoDecimals() {
    SubMenuDetails item = item(1, 1);
    select(item, 0, "1");
    select(item, 1, "12");
    // Large 7.0 plus Extras rows 1 and 2 at 1.0 and 0.8 is 8.8, and 8.8 × 3 = 26.4. The ids list
    // the size first, then extras in row order.
    item.quantity = 3;
    SubMenuDetails.updatePrices(item);
    assertEquals("26.4", text(item.subcategoryMenuPrice));
    assertEquals(26.4, item.totalAmount, 0);
    assertEquals(Arrays.asList(102, 104, 105), item.selectedIds);
  }

  @Test
  public void pickerDoneRefusesNoneAndOverMaxAcceptsOne() {
    SubMenuDetails item = item(1, 1);
    MultipleVariantFragment picker = open(item);
    done(picker);
    assertEquals("Please Select Minimum 1 and maximum 2", toast());
    assertSame(picker, picker(item));
    // Three checked rows exceed the max and the picker stays open. The next Done taps rows 1 and 2
    // again, unchecking them and leaving only row 0, which it accepts.
    done(picker, 0, 1, 2);
    assertSame(picker, picker(item));
    done(picker, 1, 2);
    assertNull(picker(item));
    assertTrue(item.variants.get(1).getVariantvalues().get(0).isSelected());
  }
}
