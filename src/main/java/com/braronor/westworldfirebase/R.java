package com.braronor.westworldfirebase;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}
  }

  public static final class color {
    private color() {}
  }

  public static final class dimen {
    private dimen() {}
  }

  public static final class drawable {
    private drawable() {}
  }

  public static final class id {
    private id() {}
  }

  public static final class integer {
    private integer() {}
  }

  public static final class layout {
    private layout() {}
  }

  public static final class raw {
    private raw() {}
  }

  public static final class string {
    private string() {}
  }

  public static final class style {
    private style() {}
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] attrsFirst = {
      16843173, 16843551, 16844359, 2130903084, 2130903120
    };
    public static final int[] attrsSecond = {
      2130903105, 2130903106, 2130903107, 2130903108, 2130903109, 2130903110, 2130903111
    };
    public static final int[] attrsThird = {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130903104, 2130903112,
      2130903113, 2130903114, 2130903163
    };
    public static final int[] attrsFourth = {
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
      16843275, 16844048, 16844049, 16844050, 16844051
    };
    public static final int[] attrsFifth = {
      16843173, 16844052
    };
    public static final int[] attrsSixth = {
      2130903092, 2130903117, 2130903118
    };
    public static final int[] attrsSeventh = {
      2130903091, 2130903093, 2130903139
    };
  }

  public static final class xml {
    public static final int default_config = 0x7f130003;

    private xml() {}
  }
}
