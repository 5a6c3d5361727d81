// Stands in for Material3 ColorSchemeKeyTokens; each constant names the scheme colour it resolves to (lo.c).
package unnamed;

public enum ColorSchemeKeyTokens {
    a('p'), b('q'), c('q'), d('q'), e('q'), f('q'), g('q'), h('w'), i('q'), j('w'), k('w'), l('w'), m('w'), n('w'),
    o('q'), p('p'), q('s'), r('p'), s('s'), t('s'), u('q'), v('s'), w('s'), x('s'), y('s'), z('s'), A('A'), B('s'),
    C('s');

    final char role;

    ColorSchemeKeyTokens(char role) {
        this.role = role;
    }
}
