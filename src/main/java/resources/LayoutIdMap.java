package resources;

import java.util.HashMap;

/** The root tag of each layout the account module's data binding mapper builds, with its id. */
public abstract class LayoutIdMap {
  public static final HashMap<String, Integer> keys = new HashMap<String, Integer>(1);

  static {
    keys.put("layout/component_loading_0", br.com.jalrelix.imoveis.base.account.R.layout.component_loading);
  }
}
