package unnamed

/** The type the files give to a class's companion object (StrategyCatalog, StrategyRanker). */
interface SharedCompanion
