package com.zoho.yali.config.uicontrol.mode;

import com.zoho.yali.config.base.YaliConfig;

/**
 * Immutable pair of theme and writer strings. Neither value is checked against the tables below,
 * and either may be null.
 */
public final class FormatConfig implements YaliConfig {

  private static final long serialVersionUID = 1;
  /**
   * Built with no fields set, so both theme and writer are null here.
   */
  private static final FormatConfig _NULL = FormatConfig.builder().buildNullInstance();

  public static FormatConfig getNullInstance() {
    return _NULL;
  }

  /**
   * Compares by value, not identity. Any instance whose theme and writer are both null counts as
   * null, including builder().build(), because build() fills in no defaults.
   */
  public boolean isNull() {
    return this.equals(_NULL);
  }

  public boolean isNotNull() {
    return !this.equals(_NULL);
  }

  public FormatConfigBuilder toBuilder() {
    return new FormatConfigBuilder().theme(this.theme).writer(this.writer);
  }

  public static FormatConfigBuilder builder() {
    return new FormatConfigBuilder();
  }

  /**
   * Chart's theme. Indicates the Chart theme. The valid values and its description are as follows, <table border="1"> <tbody> <tr> <td><b>Name</b></td> <td><b>Description</b></td> </tr>
   * <tr> <td>default</td> <td>Default theme</td> </tr> <tr> <td>default-dark</td> <td>A dark version of the default theme</td> </tr> <tr> <td>material-light</td> <td>Material Design palette</td> </tr>
   * <tr> <td>material-dark</td> <td>A dark version of the Material Design palette</td> </tr> <tr> <td>projector</td> <td>A high-contrast theme used for large size display</td> </tr> <tr>
   * <td>metro</td> <td>Freebase palette</td> </tr> <tr> <td>lime</td> <td>Lime palette</td> </tr> <tr> <td>teal</td> <td>Teal palette</td> </tr> <tr> <td>mono</td> <td>Simple theme (use with bar
   * charts, for example)</td> </tr> <tr> <td>simple-core</td> <td>Simpler version of the Default theme</td> </tr> </tbody> </table>
   *
   * @return theme
   */
  public String theme() {
    return this.theme;
  }

  /**
   * Writer. Indicates the writer engine used for rendering. Valid values are, <table border="1"> <tbody> <tr> <td><b>Name</b></td> <td><b>Description</b></td> </tr> <tr> <td>svg</td>
   * <td>SVG writer</td> </tr> <tr> <td>canvas2d</td> <td>Uses the HTML5 Canvas API</td> </tr> </tbody> </table>
   *
   * @return writer
   */
  public String writer() {
    return this.writer;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) return true;
    if (!(o instanceof FormatConfig)) return false;
    final FormatConfig other = (FormatConfig) o;
    if (this.theme == null ? other.theme != null : !this.theme.equals(other.theme)) return false;
    if (this.writer == null ? other.writer != null : !this.writer.equals(other.writer)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    // A null field hashes as 43. With both fields null the result is (1 * 59 + 43) * 59 + 43 =
    // 6061.
    result = result * PRIME + (this.theme == null ? 43 : this.theme.hashCode());
    result = result * PRIME + (this.writer == null ? 43 : this.writer.hashCode());
    return result;
  }

  private final String theme;
  private final String writer;

  public FormatConfig(final String theme, final String writer) {
    this.theme = theme;
    this.writer = writer;
  }

  public static final class FormatConfigBuilder {

    private String theme;
    private String writer;

    /**
     * Passes the fields through unchanged, so unset fields stay null.
     */
    public FormatConfig build() {
      return new FormatConfig(this.theme, this.writer);
    }

    /**
     * Package-private. It does the same as build() here, because build() applies no defaults.
     */
    FormatConfig buildNullInstance() {
      return new FormatConfig(this.theme, this.writer);
    }

    FormatConfigBuilder() {
    }

    public FormatConfigBuilder theme(final String theme) {
      this.theme = theme;
      return this;
    }

    public FormatConfigBuilder writer(final String writer) {
      this.writer = writer;
      return this;
    }

    @Override
    public String toString() {
      return "FormatConfig.FormatConfigBuilder(theme=" + this.theme + ", writer=" + this.writer + ")";
    }
  }
}
